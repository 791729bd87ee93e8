/*
 * Holds typed references for the activity_edit_phone layout, all under a ConstraintLayout root: a
 * Button, an ImageView, a TextView for the current mobile and an included title section wrapped in
 * IncludeTitleBinding. inflate builds the tree and passes its root to bind. bind looks up four IDs
 * in order and throws with the resource name of the first one missing. The title section's inner
 * views are reached through vgTopBar rather than through fields of this class.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCurrentMobile;

  /**
   * A nested binding rather than a view; its own root and child fields come from
   * IncludeTitleBinding.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityEditPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView iv, @NonNull TextView tvCurrentMobile,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.iv = iv;
    this.tvCurrentMobile = tvCurrentMobile;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; a null parent with attachToParent true makes
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is btnNext, iv, tvCurrentMobile, vgTopBar; with iv and vgTopBar both absent the
    // message names iv.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCurrentMobile;
      TextView tvCurrentMobile = rootView.findViewById(id);
      if (tvCurrentMobile == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Looked up as a plain View because it is only handed on to IncludeTitleBinding.bind; this
      // class checks only that it exists.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // Any exception from IncludeTitleBinding.bind propagates as is; the missing-ID message below
      // covers only this class's four lookups.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityEditPhoneBinding((ConstraintLayout) rootView, btnNext, iv, tvCurrentMobile,
          binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
