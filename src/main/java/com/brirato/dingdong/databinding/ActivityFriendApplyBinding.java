/*
 * Wraps the activity_friend_apply layout: the inflate overloads build the ConstraintLayout tree
 * and hand it to bind, which finds ten views by id in a fixed order and then binds the included
 * title bar through IncludeTitleBinding. The result keeps the views as final fields and the title
 * bar as a nested binding, so callers reach its children through vgTopBar rather than through a
 * plain View. bind throws on the first missing id, so a built instance never holds a null field.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityFriendApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final EditText etApplyReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The view at R.id.ivHead must be a RoundImageView, or the generic lookup in bind fails with a
   * cast error.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvApplyReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSchool;

  /**
   * A nested binding, not a View: its own fields give access to the included title bar's children.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityFriendApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnRefuse, @NonNull EditText etApplyReason, @NonNull EditText etRemark,
      @NonNull ImageView ivArrow, @NonNull RoundImageView ivHead,
      @NonNull TextView tvApplyReason, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvSchool, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRefuse = btnRefuse;
    this.etApplyReason = etApplyReason;
    this.etRemark = etRemark;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.tvApplyReason = tvApplyReason;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSchool = tvSchool;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, so true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept.
    int id;
    missingId: {
      // Lookups run in field order; the first null stops the chain, so later views are not
      // searched.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      Button btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.etApplyReason;
      EditText etApplyReason = rootView.findViewById(id);
      if (etApplyReason == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvApplyReason;
      TextView tvApplyReason = rootView.findViewById(id);
      if (tvApplyReason == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Found as a plain View because the include's root is handed on to IncludeTitleBinding.bind
      // rather than stored.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // Any exception raised by this call passes straight out of this method, since nothing here
      // catches it.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException.
      return new ActivityFriendApplyBinding((ConstraintLayout) rootView, btnConfirm, btnRefuse,
          etApplyReason, etRemark, ivArrow, ivHead, tvApplyReason, tvName, tvRemark, tvSchool,
          binding_vgTopBar);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
