/*
 * Binds the activity_update_password layout to final typed fields: a LinearLayout with a confirm
 * Button and three EditTexts for the old, new and repeated new password. inflate builds the tree
 * and delegates to bind. bind resolves btnConfirm, etNewPassword, etOldPassword and
 * etRepeatNewPassword in that order, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etRepeatNewPassword;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull EditText etRepeatNewPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etRepeatNewPassword = etRepeatNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    // A true attachToParent needs a non-null parent; the root is then appended to it through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      // This is checked after etNewPassword, so a layout that lacks both password fields reports
      // etNewPassword as missing.
      id = R.id.etOldPassword;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatNewPassword;
      EditText etRepeatNewPassword = rootView.findViewById(id);
      if (etRepeatNewPassword == null) {
        break missingId;
      }

      // The arguments follow the constructor order, in which the two new-password fields come
      // either side of the old one. All three are EditText, so swapping them would still compile
      // but would wire the wrong views.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, btnConfirm, etNewPassword,
          etOldPassword, etRepeatNewPassword);
    }
    // Example: if only etRepeatNewPassword is absent, the three earlier checks pass and the
    // message carries that last id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
