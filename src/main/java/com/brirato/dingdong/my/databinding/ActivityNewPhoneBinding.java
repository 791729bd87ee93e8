/*
 * Holds typed references for the activity_new_phone layout under a LinearLayout root: a Button, an
 * EditText etNewPhone, a tips TextView and an included top bar wrapped in IncludeTitleBinding.
 * inflate builds the tree and hands the root to bind. bind looks up the four IDs in order,
 * returning a binding when all exist and otherwise throwing with the resource name of the first
 * missing one.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityNewPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final TextView tvTips;

  /**
   * Nested binding for the included top bar; its child views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etNewPhone, @NonNull TextView tvTips, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etNewPhone = etNewPhone;
    this.tvTips = tvTips;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attach is false; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.activity_new_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is btnNext, etNewPhone, tvTips, vgTopBar; a layout lacking etNewPhone and tvTips
    // reports etNewPhone.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etNewPhone;
      EditText etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Taken as a plain View since it is only passed to IncludeTitleBinding.bind after this
      // presence check.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // Errors raised inside IncludeTitleBinding.bind propagate directly rather than through the
      // missing-ID message.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityNewPhoneBinding((LinearLayout) rootView, btnNext, etNewPhone, tvTips,
          binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
