/*
 * Binds the itme_dept_navigation layout, a ConstraintLayout root with an ImageView and a TextView.
 * inflate creates the views and calls bind. bind looks up both children by id and throws with the
 * resource name of the first one missing; otherwise it keeps the found views for the caller.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItmeDeptNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDeptName;

  private ItmeDeptNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeDeptNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes in the XML produce no layout params,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeDeptNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the manual addView below does so only on request, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.itme_dept_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeDeptNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Reached only when ivArrow was found, so the error reports tvDeptName only if ivArrow is
      // present.
      id = R.id.tvDeptName;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItmeDeptNavigationBinding((ConstraintLayout) rootView, ivArrow, tvDeptName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
