/*
 * Binds the activity_scan_login_desk layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up each required child by id, wraps the
 * vgTopBar include in an IncludeTitleBinding and returns one object holding them all. bind throws
 * a NullPointerException naming the first missing id in lookup order, so a layout that lacks any
 * of the four children fails when it is bound rather than when a field is first used. The fields
 * are final and are set only in the private constructor, so each instance refers to one view tree.
 */
package com.brirato.dingdong.databinding;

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

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityScanLoginDeskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivComputer;

  @NonNull
  public final TextView tvCancelLogin;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityScanLoginDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivComputer, @NonNull TextView tvCancelLogin,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivComputer = ivComputer;
    this.tvCancelLogin = tvCancelLogin;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // false and done by hand below; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_scan_login_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginDeskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivComputer;
      ImageView ivComputer = rootView.findViewById(id);
      if (ivComputer == null) {
        break missingId;
      }

      id = R.id.tvCancelLogin;
      TextView tvCancelLogin = rootView.findViewById(id);
      if (tvCancelLogin == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityScanLoginDeskBinding((ConstraintLayout) rootView, btnConfirm, ivComputer,
          tvCancelLogin, binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
