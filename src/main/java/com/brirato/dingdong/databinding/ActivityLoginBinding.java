/*
 * Inflates activity_login and binds fifteen required views: buttons, edit fields, images, linear
 * layouts, a CommonTabLayout and text views. Each inflate overload ends in bind, which checks the
 * ids in declaration order, leaves the labelled block at the first absent one and throws with that
 * id's resource name. Only when all fifteen are present does it call the private constructor, so
 * callers can use every field without null checks. The views under lin_all_account and
 * lin_all_phone are required together, so every variant of this layout must define all fifteen
 * ids.
 */
package com.brirato.dingdong.databinding;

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
import com.brirato.dingdong.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button buSendCode;

  @NonNull
  public final TextView butSwitch;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout linAllAccount;

  @NonNull
  public final LinearLayout linAllPhone;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * CommonTabLayout is the imported com.flyco.tablayout type; the view with id stl must be of that
   * class in the layout, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final CommonTabLayout stl;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPhoneHead;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button buSendCode, @NonNull TextView butSwitch, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNum, @NonNull ImageView ivHide,
      @NonNull ImageView ivWechat, @NonNull LinearLayout linAllAccount,
      @NonNull LinearLayout linAllPhone, @NonNull LinearLayout llWechat,
      @NonNull CommonTabLayout stl, @NonNull TextView tvForget, @NonNull TextView tvPhoneHead,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.buSendCode = buSendCode;
    this.butSwitch = butSwitch;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.ivHide = ivHide;
    this.ivWechat = ivWechat;
    this.linAllAccount = linAllAccount;
    this.linAllPhone = linAllPhone;
    this.llWechat = llWechat;
    this.stl = stl;
    this.tvForget = tvForget;
    this.tvPhoneHead = tvPhoneHead;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only shapes layout parameters; with
    // attachToParent true the next step needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here mix styles: btn_login, bu_send_code and et_account are snake_case, while
      // etPhoneNum, ivWechat, llWechat, tvForget and tvRegister are camelCase; the fields are
      // camelCase either way, so check the id form in the layout before renaming.
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.bu_send_code;
      Button buSendCode = rootView.findViewById(id);
      if (buSendCode == null) {
        break missingId;
      }

      id = R.id.but_switch;
      TextView butSwitch = rootView.findViewById(id);
      if (butSwitch == null) {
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

      // Example: if et_password is present but etPhoneNum is absent, id is left at R.id.etPhoneNum
      // and the message ends with id/etPhoneNum.
      id = R.id.etPhoneNum;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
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

      id = R.id.llWechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      // Checked twelfth of fifteen, so a layout missing both stl and tvForget reports only stl.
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

      // Casting to LinearLayout requires this layout's root; a view from another layout either
      // fails one of the id checks above or, if it holds all fifteen ids, throws
      // ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, buSendCode, butSwitch,
          etAccount, etPassword, etPhoneNum, ivHide, ivWechat, linAllAccount, linAllPhone, llWechat,
          stl, tvForget, tvPhoneHead, tvRegister);
    }
    // id holds the first missing id, reported as package:id/name, for example
    // com.brirato.dingdong:id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
