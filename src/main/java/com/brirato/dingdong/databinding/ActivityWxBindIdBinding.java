/*
 * Binds the activity_wx_bind_id layout: account and password inputs, a login button and an image
 * next to the password. The inflate overloads create the tree and delegate to bind, which resolves
 * the four required ids in order. It builds the holder only when all are present and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityWxBindIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivHide;

  /**
   * Private; bind is the only caller and passes it views it has already checked for null.
   */
  private ActivityWxBindIdBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etAccount, @NonNull EditText etPassword, @NonNull ImageView ivHide) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivHide = ivHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxBindIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxBindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root to parent afterwards when asked; parent must then
    // not be null.
    View root = inflater.inflate(R.layout.activity_wx_bind_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxBindIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The layout ids use underscores, such as btn_login and et_account, while the fields are
      // camel case.
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      // The password field comes after the account field, so if both are missing, et_account is
      // the id reported.
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      // Built only when every lookup has succeeded, with the root cast to LinearLayout.
      return new ActivityWxBindIdBinding((LinearLayout) rootView, btnLogin, etAccount, etPassword,
          ivHide);
    }
    // Reached only through a break; the id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
