/*
 * Gives typed access to the views of the activity_account_create layout: three EditText fields and
 * an included title bar. inflate creates the layout and delegates to bind, which looks up each
 * view by ID and wraps the title bar's root in its own IncludeTitleBinding. If an ID cannot be
 * found, bind throws a NullPointerException naming the first one missing. The root must be a
 * LinearLayout, since bind casts it to one.
 */
package com.brirato.zaixianjiaoyu.module_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.zaixianjiaoyu.module_debug.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityAccountCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRemark;

  /**
   * A nested binding rather than a view; callers reach the title bar's children through this
   * object.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityAccountCreateBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPwd, @NonNull EditText etRemark, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etRemark = etRemark;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. If attachToParent is true with a
    // null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_account_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Found as a plain View because only its presence is checked here; it is wrapped in its own
      // binding just below.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The cast is unchecked. A root of another layout type throws a ClassCastException instead
      // of the missing-ID exception.
      return new ActivityAccountCreateBinding((LinearLayout) rootView, etAccount, etPwd, etRemark,
          binding_vgTopBar);
    }
    // id still holds the last ID tried, which is the one that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
