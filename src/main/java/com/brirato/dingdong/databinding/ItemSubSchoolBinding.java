/*
 * Binds the item_sub_school layout: a LinearLayout root containing a FrameLayout, an ImageView,
 * two included layouts, an inner LinearLayout and a TextView. inflate builds the tree from the
 * resource and calls bind. bind resolves each child by id in order, wraps both includes in
 * IncludeLineHBinding, and throws naming the first id it did not find. The root also serves as
 * llSubSchoolRoot, so that field and getRoot return the same view.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemSubSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSubSchool;

  @NonNull
  public final ImageView ivSubRight;

  @NonNull
  public final IncludeLineHBinding line0;

  @NonNull
  public final IncludeLineHBinding line1;

  @NonNull
  public final LinearLayout llClassRoot;

  @NonNull
  public final LinearLayout llSubSchoolRoot;

  @NonNull
  public final TextView tvSubSchool;

  /**
   * bind passes the same root object as both rootView and llSubSchoolRoot.
   */
  private ItemSubSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSubSchool, @NonNull ImageView ivSubRight,
      @NonNull IncludeLineHBinding line0, @NonNull IncludeLineHBinding line1,
      @NonNull LinearLayout llClassRoot, @NonNull LinearLayout llSubSchoolRoot,
      @NonNull TextView tvSubSchool) {
    this.rootView = rootView;
    this.flSubSchool = flSubSchool;
    this.ivSubRight = ivSubRight;
    this.line0 = line0;
    this.line1 = line1;
    this.llClassRoot = llClassRoot;
    this.llSubSchoolRoot = llSubSchoolRoot;
    this.tvSubSchool = tvSubSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sub_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_sub_school;
      FrameLayout flSubSchool = rootView.findViewById(id);
      if (flSubSchool == null) {
        break missingId;
      }

      id = R.id.iv_sub_right;
      ImageView ivSubRight = rootView.findViewById(id);
      if (ivSubRight == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = rootView.findViewById(id);
      if (line0 == null) {
        break missingId;
      }
      // Each include gets its own IncludeLineHBinding, so line0 and line1 are separate instances
      // wrapping different views.
      IncludeLineHBinding binding_line0 = IncludeLineHBinding.bind(line0);

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }
      IncludeLineHBinding binding_line1 = IncludeLineHBinding.bind(line1);

      id = R.id.ll_class_root;
      LinearLayout llClassRoot = rootView.findViewById(id);
      if (llClassRoot == null) {
        break missingId;
      }

      // llSubSchoolRoot is the root itself, taken without a lookup, so id is not changed and this
      // step can never reach the missing-view path. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout llSubSchoolRoot = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a missing tv_sub_school reports its own name and
      // not ll_class_root's.
      id = R.id.tv_sub_school;
      TextView tvSubSchool = rootView.findViewById(id);
      if (tvSubSchool == null) {
        break missingId;
      }

      return new ItemSubSchoolBinding((LinearLayout) rootView, flSubSchool, ivSubRight,
          binding_line0, binding_line1, llClassRoot, llSubSchoolRoot, tvSubSchool);
    }
    // For example, if both fl_sub_school and tv_sub_school are absent, only fl_sub_school is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
