/*
 * Binds the activity_register layout: inflate builds the tree, and bind finds ten child views
 * under the LinearLayout root in a fixed order and passes them to the constructor. Field order,
 * constructor parameter order and lookup order all match, so adding a view means changing all
 * three in step. If any id is absent, the lookups stop there and a NullPointerException names that
 * id.
 */
package com.telvanex.dingdong.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvanex.dingdong.login.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvIAgree;

  /**
   * Uses the id tv_phone_head, the same name the login layout uses, but bind searches only this
   * binding's rootView, so the two never resolve to each other's views.
   */
  @NonNull
  public final TextView tvPhoneHead;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvSymbol2;

  /**
   * Assigns each argument to the field of the same name; the positional order of the call in bind
   * must match this parameter list exactly, because all the TextView parameters share one type and
   * a swap would still compile.
   */
  public ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull CheckBox cbAgree, @NonNull EditText etAccount, @NonNull LinearLayout llPrivacy,
      @NonNull TextView tvAgreement, @NonNull TextView tvIAgree, @NonNull TextView tvPhoneHead,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSymbol1, @NonNull TextView tvSymbol2) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbAgree = cbAgree;
    this.etAccount = etAccount;
    this.llPrivacy = llPrivacy;
    this.tvAgreement = tvAgreement;
    this.tvIAgree = tvIAgree;
    this.tvPhoneHead = tvPhoneHead;
    this.tvPrivacy = tvPrivacy;
    this.tvSymbol1 = tvSymbol1;
    this.tvSymbol2 = tvSymbol2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only builds layout params from parent; the root is
    // added by hand below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out with id set to that view's id; for example, if cb_agree is
    // found but et_account is not, id is R.id.et_account and the seven later views are skipped.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      // The assignment casts the result, so a view with id cb_agree that is not a CheckBox throws
      // ClassCastException rather than reaching the missing-id report.
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvIAgree;
      TextView tvIAgree = rootView.findViewById(id);
      if (tvIAgree == null) {
        break missingId;
      }

      id = R.id.tv_phone_head;
      TextView tvPhoneHead = rootView.findViewById(id);
      if (tvPhoneHead == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSymbol1;
      TextView tvSymbol1 = rootView.findViewById(id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      id = R.id.tvSymbol2;
      TextView tvSymbol2 = rootView.findViewById(id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, cbAgree,
              etAccount, llPrivacy, tvAgreement, tvIAgree, tvPhoneHead, tvPrivacy, tvSymbol1,
              tvSymbol2);
    }
    // getResourceName yields a package:id/entry string, giving the message the XML name instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
