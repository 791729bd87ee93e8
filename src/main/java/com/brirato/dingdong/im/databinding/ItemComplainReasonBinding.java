/*
 * Holds the views of the item_complain_reason layout in typed, final fields, so callers reach them
 * without repeated lookups. inflate builds the view tree and hands it to bind. bind can also be
 * called on a tree that already exists; it finds each child by id, stops at the first one that is
 * absent and passes the found views to the constructor. The instance keeps no state other than
 * these references.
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

/**
 * Fields are assigned once in the constructor and never change, so the binding stays tied to the
 * tree it was built from.
 */
public final class ItemComplainReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final View vLineAbove;

  @NonNull
  public final View vLineBelow;

  public ItemComplainReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvReason, @NonNull View vLineAbove, @NonNull View vLineBelow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvReason = tvReason;
    this.vLineAbove = vLineAbove;
    this.vLineBelow = vLineBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the parent is used only to build
    // fitting layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_complain_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.vLineAbove;
      View vLineAbove = rootView.findViewById(id);
      if (vLineAbove == null) {
        break missingId;
      }

      id = R.id.vLineBelow;
      View vLineBelow = rootView.findViewById(id);
      if (vLineBelow == null) {
        break missingId;
      }

      return new ItemComplainReasonBinding((ConstraintLayout) rootView, ivArrow, tvReason,
          vLineAbove, vLineBelow);
    }
    // With ivArrow found but tvReason absent, id still holds R.id.tvReason, so the message names
    // tvReason and the two line views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
