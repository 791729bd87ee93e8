/*
 * Binds the activity_login layout to typed references. The inflate overloads build the view tree,
 * and bind looks up nineteen child views by id under its root, casts the root to LinearLayout and
 * hands everything to the constructor. Every field is final and non-null once an instance exists,
 * so callers read views straight off the object returned by inflate or bind. Lookups run in a
 * fixed order and stop at the first id not found, which is reported through an exception rather
 * than a partly filled binding.
 */
package com.telvanex.dingdong.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.telvanex.dingdong.login.R;

/**
 * An instance stays tied to the one view tree it was built from, so a new tree needs a new call to
 * inflate or bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button buSendCode;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout linAllAccount;

  @NonNull
  public final LinearLayout linAllPhone;

  @NonNull
  public final LinearLayout llForget;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Typed as CommonTabLayout, so the view with id stl must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonTabLayout stl;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPhoneHead;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ImageView vSelector;

  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button buSendCode, @NonNull EditText etAccount, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNum, @NonNull ImageView ivClearAccount,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivHide, @NonNull ImageView ivWechat,
      @NonNull LinearLayout linAllAccount, @NonNull LinearLayout linAllPhone,
      @NonNull LinearLayout llForget, @NonNull LinearLayout llWechat,
      @NonNull CommonTabLayout stl, @NonNull TextView tvForget, @NonNull TextView tvP,
      @NonNull TextView tvPhoneHead, @NonNull TextView tvRegister,
      @NonNull ImageView vSelector) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.buSendCode = buSendCode;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.ivClearAccount = ivClearAccount;
    this.ivClearPhone = ivClearPhone;
    this.ivHide = ivHide;
    this.ivWechat = ivWechat;
    this.linAllAccount = linAllAccount;
    this.linAllPhone = linAllPhone;
    this.llForget = llForget;
    this.llWechat = llWechat;
    this.stl = stl;
    this.tvForget = tvForget;
    this.tvP = tvP;
    this.tvPhoneHead = tvPhoneHead;
    this.tvRegister = tvRegister;
    this.vSelector = vSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against a container, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still builds layout params from parent
    // but never attaches; attaching is done by hand below, and parent must be non-null when
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each null check breaks out of this labeled block and skips the constructor call, so reaching
    // the lines after it means one lookup failed and id holds that view's id; for example, if
    // everything up to ivHide is found but iv_hide is absent, id is R.id.iv_hide at the break and
    // later ids are never looked up.
    missingId: {
      id = R.id.btn_login;
      // findViewById searches rootView and its descendants, and the result is cast at assignment,
      // so a view with the right id but the wrong class throws ClassCastException instead of
      // taking the missing-id path.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.bu_send_code;
      Button buSendCode = rootView.findViewById(id);
      if (buSendCode == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.ivClearAccount;
      ImageView ivClearAccount = rootView.findViewById(id);
      if (ivClearAccount == null) {
        break missingId;
      }

      id = R.id.ivClearPhone;
      ImageView ivClearPhone = rootView.findViewById(id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.lin_all_account;
      LinearLayout linAllAccount = rootView.findViewById(id);
      if (linAllAccount == null) {
        break missingId;
      }

      id = R.id.lin_all_phone;
      LinearLayout linAllPhone = rootView.findViewById(id);
      if (linAllPhone == null) {
        break missingId;
      }

      id = R.id.llForget;
      LinearLayout llForget = rootView.findViewById(id);
      if (llForget == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.stl;
      CommonTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvP;
      TextView tvP = rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_phone_head;
      TextView tvPhoneHead = rootView.findViewById(id);
      if (tvPhoneHead == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.vSelector;
      ImageView vSelector = rootView.findViewById(id);
      if (vSelector == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast needs the layout's outermost
      // element to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, buSendCode,
              etAccount, etPassword, etPhoneNum, ivClearAccount, ivClearPhone, ivHide,
              ivWechat, linAllAccount, linAllPhone, llForget, llWechat, stl, tvForget, tvP,
              tvPhoneHead, tvRegister, vSelector);
    }
    // getResourceName gives the package:type/entry form, such as package:id/iv_hide for the case
    // above, so the message names the XML id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
