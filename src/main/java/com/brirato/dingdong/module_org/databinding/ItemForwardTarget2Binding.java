/*
 * Binds item_forward_target2, a ConstraintLayout row with a round head image, a selection image,
 * two texts and a Barrier. bind checks the five children in declaration order and builds the
 * binding only when all of them exist. Otherwise it throws with the resource name of the first
 * missing ID. inflate always inflates detached and attaches by hand, so the parent's layout params
 * apply either way.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.module_org.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemForwardTarget2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, a helper that positions views against a group of others and draws
   * nothing itself. It is kept as a field even though it has no content to set.
   */
  @NonNull
  public final Barrier b1;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  public ItemForwardTarget2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier b1,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivSelect, @NonNull TextView tvIdentity,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.b1 = b1;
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
  public static ItemForwardTarget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForwardTarget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forward_target2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForwardTarget2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b1;
      // Stored in a local named barrier but passed to the b1 field. The Barrier must still be
      // present in the layout or the binding fails, even though it only affects positions.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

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

      // Argument order must match the constructor: b1 comes second, before ivHead.
      return new ItemForwardTarget2Binding((ConstraintLayout) rootView, barrier, ivHead, ivSelect,
          tvIdentity, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
