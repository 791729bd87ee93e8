/*
 * Binds the activity_forget_password layout, resolved through this package's own R class, to typed
 * fields. These are a btn_next Button, a clForget ConstraintLayout, two EditTexts for account and
 * password, an iv_hide ImageView and three TextViews, all beneath a root LinearLayout. bind looks
 * up the eight ids in a fixed order inside a labelled block and constructs the holder only when
 * every lookup succeeds. The two inflate overloads create the tree and pass its root to bind, so
 * either entry point ends with the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvanex.dingdong.login.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clForget;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvForgetSmall;

  @NonNull
  public final TextView tvPhoneHead;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clForget, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull ImageView ivHide, @NonNull TextView tvForget,
      @NonNull TextView tvForgetSmall, @NonNull TextView tvPhoneHead) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clForget = clForget;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivHide = ivHide;
    this.tvForget = tvForget;
    this.tvForgetSmall = tvForgetSmall;
    this.tvPhoneHead = tvPhoneHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids mix snake_case and camelCase, such as btn_next and clForget. Each constant must match
      // the id in the layout exactly, or the lookup returns null and bind throws.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clForget;
      ConstraintLayout clForget = rootView.findViewById(id);
      if (clForget == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      // etAccount and etPassword are both EditText but come from different ids, so swapping these
      // constants would bind the fields the wrong way round without any error.
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvForgetSmall;
      TextView tvForgetSmall = rootView.findViewById(id);
      if (tvForgetSmall == null) {
        break missingId;
      }

      id = R.id.tv_phone_head;
      TextView tvPhoneHead = rootView.findViewById(id);
      if (tvPhoneHead == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the lookups, and the cast needs
      // the root to be a LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnNext, clForget,
          etAccount, etPassword, ivHide, tvForget, tvForgetSmall, tvPhoneHead);
    }
    // id still holds the constant of the failed lookup. So if only tv_phone_head is missing, the
    // message ends with id/tv_phone_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
