/*
 * Binds the item_group_member_dialog layout: a check-style image, a rounded avatar, a
 * LinearLayout, a name text view and a divider, plus the root repeated as clMain. inflate creates
 * the tree and passes it to bind. bind checks the looked-up children in order and fails on the
 * first missing one. It then builds a binding whose rootView and clMain reference the same
 * ConstraintLayout.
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

public final class ItemGroupMemberDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbAgree;

  /**
   * Shares its reference with rootView; both fields are final and point at one layout object.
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

  public ItemGroupMemberDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGroupMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation; the later addView attaches the
    // root when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbAgree;
      ImageView cbAgree = (ImageView) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      // Not an id lookup: the root is reused as clMain, so it has no null check and no
      // missing-view path, and a non-ConstraintLayout root fails here with ClassCastException once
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

      // Reached once cbAgree, ivHead, llTable, tvName and vLine were all found; the root appears
      // twice in the arguments, once as rootView and once as clMain.
      return new ItemGroupMemberDialogBinding((ConstraintLayout) rootView, cbAgree, clMain, ivHead,
          llTable, tvName, vLine);
    }
    // id holds the first failed lookup, so a layout lacking ivHead reports that name even if vLine
    // is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
