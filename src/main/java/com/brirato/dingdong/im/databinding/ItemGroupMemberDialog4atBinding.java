/*
 * Holds the views of the item_group_member_dialog4at layout, including the root exposed a second
 * time as clMain. inflate builds the tree and defers to bind. bind looks up five children by id
 * and throws on the first one missing. Unlike the lookups, clMain is taken from rootView by a cast
 * and has no missing check. So rootView and clMain always refer to the same ConstraintLayout
 * object.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemGroupMemberDialog4atBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbAgree;

  /**
   * Same object as rootView, so changes made through either field affect the one root layout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  public ItemGroupMemberDialog4atBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbAgree, @NonNull ConstraintLayout clMain, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout llTable, @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.clMain = clMain;
    this.ivHead = ivHead;
    this.llTable = llTable;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberDialog4atBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is detached and has no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberDialog4atBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attaching is decided by attachToParent; when that flag is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_group_member_dialog4at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberDialog4atBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbAgree;
      ImageView cbAgree = (ImageView) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      // clMain is the root itself rather than a child, so it is cast instead of found by id; the
      // cast throws ClassCastException if the root is of another type, and it runs only after
      // cbAgree was found.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llTable;
      LinearLayout llTable = (LinearLayout) rootView.findViewById(id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again here and passed as the root, alongside clMain which holds the same
      // reference.
      return new ItemGroupMemberDialog4atBinding((ConstraintLayout) rootView, cbAgree, clMain,
          ivHead, llTable, tvName, vLine);
    }
    // Because clMain never breaks out of the block, the reported id is always one of the five
    // looked-up children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
