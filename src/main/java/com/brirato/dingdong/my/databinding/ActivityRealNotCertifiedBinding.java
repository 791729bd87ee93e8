/*
 * Wraps the activity_real_not_certified layout: a RelativeLayout root with a submit button, two
 * EditText fields and an included top bar. inflate builds the layout and passes its root to bind,
 * which finds each child by id and throws on the first one missing. The top bar is not kept as a
 * plain view; its view is wrapped through IncludeTitleBinding.bind, and callers use vgTopBar, an
 * IncludeTitleBinding, for the bar.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityRealNotCertifiedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  /**
   * A nested binding, not a View; this class keeps no separate field for the included bar's own
   * root view.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityRealNotCertifiedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNotCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_not_certified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNotCertifiedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Looked up as a plain View because only its presence is checked here; a missing bar is
      // reported under R.id.vgTopBar like any other view.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // Runs only once all four lookups have passed.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root is cast to RelativeLayout last, so a root of another class throws
      // ClassCastException only after every child was found.
      return new ActivityRealNotCertifiedBinding((RelativeLayout) rootView, btnSubmit, etIdCard,
          etName, binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
