/*
 * Holds typed references to the views of the item_group_notice layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind can also wrap a view tree inflated elsewhere. It looks up each child by resource ID
 * in a fixed order and builds the holder from what it finds. The first child that cannot be found
 * stops the lookups and raises a NullPointerException naming that ID, so a returned binding has
 * every field set.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.DotView;
import com.taltatia.library_base.component.RoundImageView;

/**
 * Immutable holder: every field is final and set once by the constructor, which bind calls only
 * after all lookups succeed.
 */
public final class ItemGroupNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final DotView vDotView;

  public ItemGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivDelete,
      @NonNull RoundImageView ivHead, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvReadNum, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull DotView vDotView) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vDotView = vDotView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without attaching yet;
    // attachment, if requested, happens on the next line. A true flag needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNoticeBinding bind(@NonNull View rootView) {
    // id holds the ID of the most recent lookup. Any break leaves it set to the missing view's ID,
    // which the code after the labelled block turns into a readable name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = (TextView) rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vDotView;
      // Last lookup. Reaching the return below means all eight lookups returned non-null views.
      DotView vDotView = (DotView) rootView.findViewById(id);
      if (vDotView == null) {
        break missingId;
      }

      return new ItemGroupNoticeBinding((ConstraintLayout) rootView, clMain, ivDelete, ivHead,
          tvContent, tvDelete, tvReadNum, tvTime, tvUserName, vDotView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package-qualified name for the message, which would end in id/tvTime if the time view were
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
