/*
 * Exposes the views of the activity_group_info layout as typed final fields, so callers don't call
 * findViewById themselves. Control runs from inflate, which builds the view tree and may add it to
 * a parent, to bind, which looks up each required id under the root, wraps the included title in
 * its own binding and then calls the private constructor. A lookup that comes back null stops bind
 * at once with a NullPointerException naming that id, so an instance only exists when all
 * thirty-three child lookups succeeded. The fields hold the very view objects in the tree, so
 * changes made through them show on screen directly.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout, reached through getRoot; bind casts it to LinearLayout, so
   * the layout's root element must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final ConstraintLayout groupDetailArea;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ImageView ivHeadArrow;

  /**
   * Held as a plain View with no cast, so the element under this id may be any view type.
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
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final Switch swMute;

  @NonNull
  public final Switch swSilent;

  @NonNull
  public final Switch swTop;

  /**
   * Not a view but a nested binding built from the included title subtree, so its child views are
   * reached through title rather than directly from this class.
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
  public final TextView tvTag;

  private ActivityGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnDissolve, @NonNull Button btnHand, @NonNull Button btnQuit,
      @NonNull ConstraintLayout clNotice, @NonNull ConstraintLayout groupDetailArea,
      @NonNull ImageView groupIcon, @NonNull ImageView ivHeadArrow, @NonNull View line,
      @NonNull LinearLayout llGroupType, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llJurisdiction, @NonNull LinearLayout llMute,
      @NonNull LinearLayout llNickName, @NonNull RecyclerView rvMember, @NonNull Switch swMute,
      @NonNull Switch swSilent, @NonNull Switch swTop, @NonNull IncludeTitleBinding title,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupTypeText, @NonNull TextView tvId,
      @NonNull TextView tvNickName, @NonNull TextView tvNotice, @NonNull TextView tvNoticeCount,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle, @NonNull TextView tvPower,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchFile, @NonNull TextView tvSearchImg,
      @NonNull TextView tvSearchUrl, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDissolve = btnDissolve;
    this.btnHand = btnHand;
    this.btnQuit = btnQuit;
    this.clNotice = clNotice;
    this.groupDetailArea = groupDetailArea;
    this.groupIcon = groupIcon;
    this.ivHeadArrow = ivHeadArrow;
    this.line = line;
    this.llGroupType = llGroupType;
    this.llHistory = llHistory;
    this.llJurisdiction = llJurisdiction;
    this.llMute = llMute;
    this.llNickName = llNickName;
    this.rvMember = rvMember;
    this.swMute = swMute;
    this.swSilent = swSilent;
    this.swTop = swTop;
    this.title = title;
    this.tvGroupName = tvGroupName;
    this.tvGroupTypeText = tvGroupTypeText;
    this.tvId = tvId;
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
    this.tvTag = tvTag;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, the same object that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element gets no layout params from a container; the
   * result is not attached anywhere.
   */
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * view; when it is false the parent may be null.
   */
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while still returning the inflated root itself; the explicit addView below
    // does the attaching, and the root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout, usually the root from inflate; findViewById
   * searches the view itself and all its descendants.
   */
  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when one fails, it still holds the missing id for
    // the error message after the block.
    int id;
    // Each null check breaks out of this labeled block and skips the return; lookups run in field
    // order, so when several views are missing only the first one checked is reported.
    missingId: {
      id = R.id.btnClear;
      // The cast assumes the view under this id is a Button; a view of another type with this id
      // raises ClassCastException here instead of the missing-id error, and the same holds for
      // each cast below.
      Button btnClear = (Button) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDissolve;
      Button btnDissolve = (Button) rootView.findViewById(id);
      if (btnDissolve == null) {
        break missingId;
      }

      id = R.id.btnHand;
      Button btnHand = (Button) rootView.findViewById(id);
      if (btnHand == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      Button btnQuit = (Button) rootView.findViewById(id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.clNotice;
      ConstraintLayout clNotice = (ConstraintLayout) rootView.findViewById(id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.group_detail_area;
      ConstraintLayout groupDetailArea = (ConstraintLayout) rootView.findViewById(id);
      if (groupDetailArea == null) {
        break missingId;
      }

      id = R.id.groupIcon;
      ImageView groupIcon = (ImageView) rootView.findViewById(id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.ivHeadArrow;
      ImageView ivHeadArrow = (ImageView) rootView.findViewById(id);
      if (ivHeadArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llGroupType;
      LinearLayout llGroupType = (LinearLayout) rootView.findViewById(id);
      if (llGroupType == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = (LinearLayout) rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llJurisdiction;
      LinearLayout llJurisdiction = (LinearLayout) rootView.findViewById(id);
      if (llJurisdiction == null) {
        break missingId;
      }

      id = R.id.llMute;
      LinearLayout llMute = (LinearLayout) rootView.findViewById(id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = (LinearLayout) rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = (RecyclerView) rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.swMute;
      Switch swMute = (Switch) rootView.findViewById(id);
      if (swMute == null) {
        break missingId;
      }

      id = R.id.swSilent;
      Switch swSilent = (Switch) rootView.findViewById(id);
      if (swSilent == null) {
        break missingId;
      }

      id = R.id.swTop;
      Switch swTop = (Switch) rootView.findViewById(id);
      if (swTop == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The included title is found as a plain View and then handed to IncludeTitleBinding.bind,
      // which produces the nested binding stored in the title field.
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      id = R.id.tvGroupName;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupTypeText;
      TextView tvGroupTypeText = (TextView) rootView.findViewById(id);
      if (tvGroupTypeText == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeCount;
      TextView tvNoticeCount = (TextView) rootView.findViewById(id);
      if (tvNoticeCount == null) {
        break missingId;
      }

      id = R.id.tvNoticeTime;
      TextView tvNoticeTime = (TextView) rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = (TextView) rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = (TextView) rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchFile;
      TextView tvSearchFile = (TextView) rootView.findViewById(id);
      if (tvSearchFile == null) {
        break missingId;
      }

      id = R.id.tvSearchImg;
      TextView tvSearchImg = (TextView) rootView.findViewById(id);
      if (tvSearchImg == null) {
        break missingId;
      }

      id = R.id.tvSearchUrl;
      TextView tvSearchUrl = (TextView) rootView.findViewById(id);
      if (tvSearchUrl == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast here, so a root that
      // is not a LinearLayout fails at this point even though all children were found.
      return new ActivityGroupInfoBinding((LinearLayout) rootView, btnClear, btnDissolve, btnHand,
          btnQuit, clNotice, groupDetailArea, groupIcon, ivHeadArrow, line, llGroupType, llHistory,
          llJurisdiction, llMute, llNickName, rvMember, swMute, swSilent, swTop, binding_title,
          tvGroupName, tvGroupTypeText, tvId, tvNickName, tvNotice, tvNoticeCount, tvNoticeTime,
          tvNoticeTitle, tvPower, tvSearch, tvSearchFile, tvSearchImg, tvSearchUrl, tvTag);
    }
    // getResourceName turns the failing numeric id into its full package:type/name form; for
    // example, a missing tvTag yields a name ending in id/tvTag, which points straight at the
    // layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
