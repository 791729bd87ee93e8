/*
 * Binds the eleven child views of layout_modify_password: two EditTexts, two ImageViews, a
 * PasswordLevelView, two ConstraintLayouts and four TextViews. inflate adds the views straight
 * into the caller's parent and binds that parent, so the parent becomes the root. bind can also be
 * used alone on any view tree that contains all eleven ids. It fails on the first absent id and
 * reports that id's resource name.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.biz_login.widget.PasswordLevelView;
import com.brirato.dingdong.common.R;

import java.util.Objects;

public final class LayoutModifyPasswordBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivHide2;

  @NonNull
  public final PasswordLevelView passWordLevel;

  @NonNull
  public final ConstraintLayout rl;

  @NonNull
  public final ConstraintLayout rl2;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvPasswordTip2;

  @NonNull
  public final TextView tvPwTitle;

  @NonNull
  public final TextView tvPwTitleAgain;

  /**
   * The constructor only stores the references; every presence check lives in bind.
   */
  public LayoutModifyPasswordBinding(@NonNull View rootView, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull ImageView ivHide, @NonNull ImageView ivHide2,
      @NonNull PasswordLevelView passWordLevel, @NonNull ConstraintLayout rl,
      @NonNull ConstraintLayout rl2, @NonNull TextView tvPasswordTip,
      @NonNull TextView tvPasswordTip2, @NonNull TextView tvPwTitle,
      @NonNull TextView tvPwTitleAgain) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivHide = ivHide;
    this.ivHide2 = ivHide2;
    this.passWordLevel = passWordLevel;
    this.rl = rl;
    this.rl2 = rl2;
    this.tvPasswordTip = tvPasswordTip;
    this.tvPasswordTip2 = tvPasswordTip2;
    this.tvPwTitle = tvPwTitle;
    this.tvPwTitleAgain = tvPwTitleAgain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent fails at requireNonNull before anything is inflated, because this layout's views
   * have no root of their own to live in.
   */
  @NonNull
  public static LayoutModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // LayoutInflater.inflate(resource, root) attaches the views to root when root is non-null,
    // which is why bind is then called on parent rather than on the return value.
    inflater.inflate(R.layout.layout_modify_password, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutModifyPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Lookups run in field order, so with several ids missing only the first reaches the message;
    // for example, iv_hide is reported before iv_hide2.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = (EditText) rootView.findViewById(id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = (ImageView) rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_hide2;
      ImageView ivHide2 = (ImageView) rootView.findViewById(id);
      if (ivHide2 == null) {
        break missingId;
      }

      // The cast ties this id to PasswordLevelView from the biz_login package. A view of another
      // type under this id throws ClassCastException rather than the missing-view error.
      id = R.id.passWordLevel;
      PasswordLevelView passWordLevel = (PasswordLevelView) rootView.findViewById(id);
      if (passWordLevel == null) {
        break missingId;
      }

      id = R.id.rl;
      ConstraintLayout rl = (ConstraintLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl2;
      ConstraintLayout rl2 = (ConstraintLayout) rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.tvPasswordTip;
      TextView tvPasswordTip = (TextView) rootView.findViewById(id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      id = R.id.tvPasswordTip2;
      TextView tvPasswordTip2 = (TextView) rootView.findViewById(id);
      if (tvPasswordTip2 == null) {
        break missingId;
      }

      id = R.id.tvPwTitle;
      TextView tvPwTitle = (TextView) rootView.findViewById(id);
      if (tvPwTitle == null) {
        break missingId;
      }

      id = R.id.tvPwTitleAgain;
      TextView tvPwTitleAgain = (TextView) rootView.findViewById(id);
      if (tvPwTitleAgain == null) {
        break missingId;
      }

      return new LayoutModifyPasswordBinding(rootView, etPassword, etPasswordAgain, ivHide, ivHide2,
          passWordLevel, rl, rl2, tvPasswordTip, tvPasswordTip2, tvPwTitle, tvPwTitleAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
