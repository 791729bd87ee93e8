/*
 * Holds typed references to the views of the group information layout: 38 required views of
 * several types, including buttons, constraint layouts, a RecyclerView, two SwitchButtons and many
 * TextViews, plus an included title section exposed as a nested binding. Either inflate overload
 * creates the layout and passes its root to bind. bind finds each view by id in a fixed order and
 * builds the holder only if all of them are present; callers that already own an inflated tree can
 * call bind directly. The fields are final, so an instance always refers to the same view objects.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupInfoBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts its argument to LinearLayout only
   * after all lookups succeed, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDissolve;

  @NonNull
  public final Button btnHand;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final ConstraintLayout clNotice;

  /**
   * Found under R.id.group_detail_area, whose name differs from this field's name.
   */
  @NonNull
  public final ConstraintLayout groupDetailArea;

  /**
   * Typed as the library's RoundImageView, so the layout element with this id must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView groupIcon;

  @NonNull
  public final ImageView ivHeadArrow;

  @NonNull
  public final ImageView ivNoticeArrow;

  /**
   * Declared as plain View, like vLineHand, vLineQuit and vMuteLine, so bind accepts any view
   * class under these ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGroupType;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llJurisdiction;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llShutUp;

  @NonNull
  public final RecyclerView rvMember;

  /**
   * Like swTop, typed as the switchbutton library's SwitchButton, so the element under this id
   * must have that class or a subclass of it.
   */
  @NonNull
  public final SwitchButton swSilent;

  @NonNull
  public final SwitchButton swTop;

  /**
   * Nested binding for the included section under R.id.title, not a View; its own widgets are
   * reached through it.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupTypeText;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNewNotice;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeCount;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchFile;

  @NonNull
  public final TextView tvSearchImg;

  @NonNull
  public final TextView tvSearchUrl;

  @NonNull
  public final TextView tvShutUp;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vLineHand;

  @NonNull
  public final View vLineQuit;

  @NonNull
  public final View vMuteLine;

  public ActivityGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnDissolve, @NonNull Button btnHand, @NonNull Button btnQuit,
      @NonNull ConstraintLayout clNotice, @NonNull ConstraintLayout groupDetailArea,
      @NonNull RoundImageView groupIcon, @NonNull ImageView ivHeadArrow,
      @NonNull ImageView ivNoticeArrow, @NonNull View line, @NonNull LinearLayout llGroupType,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llJurisdiction,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llShutUp,
      @NonNull RecyclerView rvMember, @NonNull SwitchButton swSilent, @NonNull SwitchButton swTop,
      @NonNull IncludeTitleBinding title, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupTypeText, @NonNull TextView tvId, @NonNull TextView tvNewNotice,
      @NonNull TextView tvNickName, @NonNull TextView tvNotice, @NonNull TextView tvNoticeCount,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle, @NonNull TextView tvPower,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchFile, @NonNull TextView tvSearchImg,
      @NonNull TextView tvSearchUrl, @NonNull TextView tvShutUp, @NonNull TextView tvTag,
      @NonNull View vLineHand, @NonNull View vLineQuit, @NonNull View vMuteLine) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDissolve = btnDissolve;
    this.btnHand = btnHand;
    this.btnQuit = btnQuit;
    this.clNotice = clNotice;
    this.groupDetailArea = groupDetailArea;
    this.groupIcon = groupIcon;
    this.ivHeadArrow = ivHeadArrow;
    this.ivNoticeArrow = ivNoticeArrow;
    this.line = line;
    this.llGroupType = llGroupType;
    this.llHistory = llHistory;
    this.llJurisdiction = llJurisdiction;
    this.llNickName = llNickName;
    this.llShutUp = llShutUp;
    this.rvMember = rvMember;
    this.swSilent = swSilent;
    this.swTop = swTop;
    this.title = title;
    this.tvGroupName = tvGroupName;
    this.tvGroupTypeText = tvGroupTypeText;
    this.tvId = tvId;
    this.tvNewNotice = tvNewNotice;
    this.tvNickName = tvNickName;
    this.tvNotice = tvNotice;
    this.tvNoticeCount = tvNoticeCount;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvPower = tvPower;
    this.tvSearch = tvSearch;
    this.tvSearchFile = tvSearchFile;
    this.tvSearchImg = tvSearchImg;
    this.tvSearchUrl = tvSearchUrl;
    this.tvShutUp = tvShutUp;
    this.tvTag = tvTag;
    this.vLineHand = vLineHand;
    this.vLineQuit = vLineQuit;
    this.vMuteLine = vMuteLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here and the
    // addView call below does the attaching. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view absent from the inflated layout makes bind throw, so inflate never returns
    // a half-filled holder.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so at any break it still names the view that was not
    // found. Only the first absent view in this order is reported: if the four buttons resolve but
    // clNotice does not, the break leaves id equal to R.id.clNotice, and the exception names that
    // view even if vMuteLine is also absent.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDissolve;
      Button btnDissolve = rootView.findViewById(id);
      if (btnDissolve == null) {
        break missingId;
      }

      id = R.id.btnHand;
      Button btnHand = rootView.findViewById(id);
      if (btnHand == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      Button btnQuit = rootView.findViewById(id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.clNotice;
      ConstraintLayout clNotice = rootView.findViewById(id);
      if (clNotice == null) {
        break missingId;
      }

      // The id uses underscores while the field does not, so renaming either one does not rename
      // the other.
      id = R.id.group_detail_area;
      ConstraintLayout groupDetailArea = rootView.findViewById(id);
      if (groupDetailArea == null) {
        break missingId;
      }

      id = R.id.groupIcon;
      RoundImageView groupIcon = rootView.findViewById(id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.ivHeadArrow;
      ImageView ivHeadArrow = rootView.findViewById(id);
      if (ivHeadArrow == null) {
        break missingId;
      }

      id = R.id.ivNoticeArrow;
      ImageView ivNoticeArrow = rootView.findViewById(id);
      if (ivNoticeArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llGroupType;
      LinearLayout llGroupType = rootView.findViewById(id);
      if (llGroupType == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llJurisdiction;
      LinearLayout llJurisdiction = rootView.findViewById(id);
      if (llJurisdiction == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.llShutUp;
      LinearLayout llShutUp = rootView.findViewById(id);
      if (llShutUp == null) {
        break missingId;
      }

      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
      id = R.id.rvMember;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.swSilent;
      SwitchButton swSilent = rootView.findViewById(id);
      if (swSilent == null) {
        break missingId;
      }

      id = R.id.swTop;
      SwitchButton swTop = rootView.findViewById(id);
      if (swTop == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because the nested binding does its own typed lookups inside the
      // included layout.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a later view is absent, this nested
      // binding is dropped along with the thrown exception, and an exception from the nested bind
      // itself leaves this method uncaught.
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      // From here on, all lookups except the last three expect TextView, so a different widget
      // class under one of these ids fails with ClassCastException and not with the missing-view
      // message.
      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupTypeText;
      TextView tvGroupTypeText = rootView.findViewById(id);
      if (tvGroupTypeText == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNewNotice;
      TextView tvNewNotice = rootView.findViewById(id);
      if (tvNewNotice == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeCount;
      TextView tvNoticeCount = rootView.findViewById(id);
      if (tvNoticeCount == null) {
        break missingId;
      }

      id = R.id.tvNoticeTime;
      TextView tvNoticeTime = rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchFile;
      TextView tvSearchFile = rootView.findViewById(id);
      if (tvSearchFile == null) {
        break missingId;
      }

      id = R.id.tvSearchImg;
      TextView tvSearchImg = rootView.findViewById(id);
      if (tvSearchImg == null) {
        break missingId;
      }

      id = R.id.tvSearchUrl;
      TextView tvSearchUrl = rootView.findViewById(id);
      if (tvSearchUrl == null) {
        break missingId;
      }

      id = R.id.tvShutUp;
      TextView tvShutUp = rootView.findViewById(id);
      if (tvShutUp == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The last three lookups only test for presence, because their fields accept any View.
      id = R.id.vLineHand;
      View vLineHand = rootView.findViewById(id);
      if (vLineHand == null) {
        break missingId;
      }

      id = R.id.vLineQuit;
      View vLineQuit = rootView.findViewById(id);
      if (vLineQuit == null) {
        break missingId;
      }

      id = R.id.vMuteLine;
      View vMuteLine = rootView.findViewById(id);
      if (vMuteLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments are positional and many share the
      // TextView type, so two swapped TextView arguments would compile but bind the wrong views.
      return new ActivityGroupInfoBinding((LinearLayout) rootView, btnClear, btnDissolve, btnHand,
          btnQuit, clNotice, groupDetailArea, groupIcon, ivHeadArrow, ivNoticeArrow, line,
          llGroupType, llHistory, llJurisdiction, llNickName, llShutUp, rvMember, swSilent, swTop,
          binding_title, tvGroupName, tvGroupTypeText, tvId, tvNewNotice, tvNickName, tvNotice,
          tvNoticeCount, tvNoticeTime, tvNoticeTitle, tvPower, tvSearch, tvSearchFile, tvSearchImg,
          tvSearchUrl, tvShutUp, tvTag, vLineHand, vLineQuit, vMuteLine);
    }
    // getResourceName turns the integer id into its resource name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch between layout and holder appears as a NullPointerException on the first bind,
    // not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
