/*
 * Binds the ID-card authentication include: a ConstraintLayout root with a camera ImageView and a
 * label TextView. Both inflate overloads end in bind, which resolves iv_camera and then tv_label.
 * If either lookup returns null, it throws with the missing view's resource name.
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

public final class IncludeIdCardAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView tvLabel;

  private IncludeIdCardAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCamera,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIdCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view; callers add it to a container themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIdCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_id_card_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIdCardAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is declared outside the labelled block so its last value survives a break and reaches the
    // error path below.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new IncludeIdCardAuthBinding((ConstraintLayout) rootView, ivCamera, tvLabel);
    }
    // For example, a root with iv_camera but no tv_label ends here with id equal to R.id.tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
