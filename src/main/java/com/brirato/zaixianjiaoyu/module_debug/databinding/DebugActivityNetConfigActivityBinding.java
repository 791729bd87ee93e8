/*
 * Collects the views of the debug_activity_net_config_activity layout into typed fields. These are
 * an account row, text views for the account, user ID and network environment, a color row with
 * its swatch view, and an included title bar. Callers get an instance either from inflate, which
 * inflates the layout and forwards to bind, or from bind directly on an existing root. bind looks
 * up the IDs in declaration order and wraps the title bar in an IncludeTitleBinding. At the first
 * missing ID it throws a NullPointerException carrying the resource name.
 */
package com.brirato.zaixianjiaoyu.module_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.zaixianjiaoyu.module_debug.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class DebugActivityNetConfigActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up from the root like every other field, so the binding does not depend on which
   * container holds the other views.
   */
  @NonNull
  public final ConstraintLayout clCurAccount;

  @NonNull
  public final ImageView ivGo1;

  @NonNull
  public final RelativeLayout rlMainColor;

  @NonNull
  public final TextView tvCurAccount;

  @NonNull
  public final TextView tvCurAccountValue;

  @NonNull
  public final TextView tvDebugUserId;

  @NonNull
  public final TextView tvNetEnv;

  /**
   * Held as a bare View, so any View subclass at this ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vMainColor;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  /**
   * Parameter order must match the call in bind. Four adjacent parameters are TextViews, so
   * swapping two of them would still compile yet bind the wrong views.
   */
  public DebugActivityNetConfigActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurAccount, @NonNull ImageView ivGo1,
      @NonNull RelativeLayout rlMainColor, @NonNull TextView tvCurAccount,
      @NonNull TextView tvCurAccountValue, @NonNull TextView tvDebugUserId,
      @NonNull TextView tvNetEnv, @NonNull View vMainColor,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.clCurAccount = clCurAccount;
    this.ivGo1 = ivGo1;
    this.rlMainColor = rlMainColor;
    this.tvCurAccount = tvCurAccount;
    this.tvCurAccountValue = tvCurAccountValue;
    this.tvDebugUserId = tvDebugUserId;
    this.tvNetEnv = tvNetEnv;
    this.vMainColor = vMainColor;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityNetConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityNetConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout params. Attaching is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_activity_net_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityNetConfigActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clCurAccount;
      ConstraintLayout clCurAccount = rootView.findViewById(id);
      if (clCurAccount == null) {
        break missingId;
      }

      id = R.id.ivGo1;
      ImageView ivGo1 = rootView.findViewById(id);
      if (ivGo1 == null) {
        break missingId;
      }

      id = R.id.rlMainColor;
      RelativeLayout rlMainColor = rootView.findViewById(id);
      if (rlMainColor == null) {
        break missingId;
      }

      id = R.id.tvCurAccount;
      TextView tvCurAccount = rootView.findViewById(id);
      if (tvCurAccount == null) {
        break missingId;
      }

      id = R.id.tvCurAccountValue;
      TextView tvCurAccountValue = rootView.findViewById(id);
      if (tvCurAccountValue == null) {
        break missingId;
      }

      id = R.id.tvDebugUserId;
      TextView tvDebugUserId = rootView.findViewById(id);
      if (tvDebugUserId == null) {
        break missingId;
      }

      id = R.id.tvNetEnv;
      TextView tvNetEnv = rootView.findViewById(id);
      if (tvNetEnv == null) {
        break missingId;
      }

      id = R.id.vMainColor;
      // Typed as View, so this lookup can only fail by the ID being absent, never by a type
      // mismatch.
      View vMainColor = rootView.findViewById(id);
      if (vMainColor == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // The title bar root becomes a nested binding, exposed to callers as vgTopBar.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Arguments follow the constructor's parameter order. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new DebugActivityNetConfigActivityBinding((ConstraintLayout) rootView, clCurAccount,
          ivGo1, rlMainColor, tvCurAccount, tvCurAccountValue, tvDebugUserId, tvNetEnv, vMainColor,
          binding_vgTopBar);
    }
    // For instance, if the layout lacked tvNetEnv but had every earlier ID, the message ends in
    // id/tvNetEnv, even if vMainColor or vgTopBar are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
