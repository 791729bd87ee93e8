/*
 * Binds the activity_refuse_reason layout, with a confirm button, a reason input, three text views
 * and an included top bar, to typed fields. inflate builds the tree and passes the root to bind.
 * bind checks each child in a fixed order, wraps the top bar in an IncludeTitleBinding and builds
 * the instance. The first ID not found stops the search and is reported in a NullPointerException.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityRefuseReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvTextDes;

  /**
   * A nested binding for the included title layout rather than a single view.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityRefuseReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etReason, @NonNull TextView tv2,
      @NonNull TextView tvRefuseReason, @NonNull TextView tvTextDes,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.tv2 = tv2;
    this.tvRefuseReason = tvRefuseReason;
    this.tvTextDes = tvTextDes;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container; the caller must place
    // it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the explicit addView below attaches the root, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_refuse_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefuseReasonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first ID not found. For
    // example, if etReason and tvTextDes are both missing, the message names etReason, the earlier
    // lookup.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvRefuseReason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tvTextDes;
      TextView tvTextDes = rootView.findViewById(id);
      if (tvTextDes == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The layout's root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityRefuseReasonBinding((ConstraintLayout) rootView, btnConfirm, etReason, tv2,
          tvRefuseReason, tvTextDes, binding_vgTopBar);
    }
    // getResourceName converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
