/*
 * Binds item_forward_target, which has the same four child fields as ItemForwardTarget2Binding but
 * no Barrier: a round head image, a selection image and two TextViews under a ConstraintLayout
 * root. bind looks up ivHead, ivSelect, tvIdentity and tvName in that order and stops at the first
 * absent one.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.module_org.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemForwardTargetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup assigns this without an explicit cast, so the view with this ID must be a
   * RoundImageView or a subclass. Otherwise the assignment fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  public ItemForwardTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivSelect, @NonNull TextView tvIdentity,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForwardTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForwardTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the inflated root. So it
    // inflates detached and attaches with addView, which lets bind always receive the layout's own
    // root.
    View root = inflater.inflate(R.layout.item_forward_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForwardTargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemForwardTargetBinding((ConstraintLayout) rootView, ivHead, ivSelect,
          tvIdentity, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
