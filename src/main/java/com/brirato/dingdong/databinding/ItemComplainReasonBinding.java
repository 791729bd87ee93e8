/*
 * Binds a view inflated from item_complain_reason to four typed children under a ConstraintLayout
 * root: an arrow ImageView, a reason TextView and two plain Views. inflate inflates the layout and
 * passes its root to bind. bind looks the children up in the order ivArrow, tvReason, vLineAbove,
 * vLineBelow. That order decides which ID the exception names when several are missing.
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

public final class ItemComplainReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final View vLineAbove;

  @NonNull
  public final View vLineBelow;

  private ItemComplainReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvReason, @NonNull View vLineAbove,
      @NonNull View vLineBelow) {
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
    // Convenience overload with no parent, so the returned root has no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets addView below do the attachment. It also means the parent
    // argument, when given, is used only for layout params here.
    View root = inflater.inflate(R.layout.item_complain_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainReasonBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // A plain View lookup accepts any view class carrying this ID.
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

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemComplainReasonBinding((ConstraintLayout) rootView, ivArrow, tvReason,
          vLineAbove, vLineBelow);
    }
    // If ivArrow and tvReason resolve but vLineAbove does not, id equals R.id.vLineAbove and its
    // resource name is put in the message; vLineBelow is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
