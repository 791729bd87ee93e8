/*
 * Binds the group attestation include, whose shape matches the ID-card include: a ConstraintLayout
 * root, a camera ImageView and a label TextView. Only the inflated layout differs; bind resolves
 * the same two ids, iv_camera then tv_label, and throws naming the first one absent.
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

public final class IncludeIdGroupAttestationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView tvLabel;

  private IncludeIdGroupAttestationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull TextView tvLabel) {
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
  public static IncludeIdGroupAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIdGroupAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses include_id_group_attestation; because the ids are shared, bind alone cannot tell this
    // layout from the ID-card one, so the root passed in decides what is bound.
    View root = inflater.inflate(R.layout.include_id_group_attestation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIdGroupAttestationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      // If this include sits in a larger tree beside the ID-card include, the caller must pass
      // this include's own root, since findViewById returns the first match under whatever view it
      // is given.
      return new IncludeIdGroupAttestationBinding((ConstraintLayout) rootView, ivCamera, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
