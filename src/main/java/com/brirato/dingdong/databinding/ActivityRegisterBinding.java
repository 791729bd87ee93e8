/*
 * Binds the activity_register layout, which holds an account input, an agreement check box, a
 * register button and several text views, to typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds ten required children by ID, in a fixed order, and
 * only builds the instance when all are present. The first missing one stops the search and is
 * named in a NullPointerException built from its resource name.
 */
package com.brirato.dingdong.databinding;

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

import com.brirato.dingdong.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etAccount;

  /**
   * A LinearLayout found by ID, separate from the root. bind searches the whole tree from the
   * root, so where any child sits in the hierarchy does not affect its lookup.
   */
  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvIAgree;

  @NonNull
  public final TextView tvPhoneHead;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvSymbol2;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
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
    // A null parent means no container supplies layout params for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The explicit addView below does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id on the ID that failed. For
    // example, if cb_agree and tvSymbol2 are both missing, only cb_agree is reported, because
    // lookups stop at the first miss.
    missingId: {
      // The IDs mix two styles. btn_register, cb_agree, et_account, ll_privacy, tv_agreement and
      // tv_phone_head use underscores, while tvIAgree, tvPrivacy, tvSymbol1 and tvSymbol2 do not,
      // yet every field is camel case. A renamed ID must be matched here by hand.
      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_agree;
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, cbAgree, etAccount,
          llPrivacy, tvAgreement, tvIAgree, tvPhoneHead, tvPrivacy, tvSymbol1, tvSymbol2);
    }
    // getResourceName turns the failing numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
