/*
 * Holds typed references to the views of the activity_scan_login_desk layout: a confirm button, an
 * image, a cancel text and an included title bar. Both inflate overloads end in bind, which looks
 * up each required child by id and wraps the title bar in its own IncludeTitleBinding. If any
 * child is missing, bind fails at once and names the first missing one.
 */
package com.telvanex.dingdong.login.databinding;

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

import com.telvanex.dingdong.login.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityScanLoginDeskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivComputer;

  @NonNull
  public final TextView tvCancelLogin;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityScanLoginDeskBinding(@NonNull ConstraintLayout rootConstraintLayout,
      @NonNull Button btnConfirm, @NonNull ImageView ivComputer, @NonNull TextView tvCancelLogin,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.btnConfirm = btnConfirm;
    this.ivComputer = ivComputer;
    this.tvCancelLogin = tvCancelLogin;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  @NonNull
  public static ActivityScanLoginDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToRoot is false, LayoutInflater uses
    // parent only to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_scan_login_desk, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginDeskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the id that
    // was not found. Lookups run in this fixed order, so only the first missing view is reported.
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
      // The included title bar gets its own binding, whose bind may throw for its own missing
      // children.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityScanLoginDeskBinding((ConstraintLayout) rootView, btnConfirm, ivComputer,
          tvCancelLogin, binding_vgTopBar);
    }
    // getResourceName gives the full package:type/entry name. If ivComputer were absent, the
    // message would carry that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
