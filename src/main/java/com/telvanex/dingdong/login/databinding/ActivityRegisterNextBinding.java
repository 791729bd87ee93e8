/*
 * Binds the activity_register_next layout: inflate builds the tree, and bind resolves ten child
 * views under the LinearLayout root, among them a PasswordModifyLayout and a CheckBox, before
 * calling the constructor. Each lookup must succeed before the next runs, and the first id not
 * found becomes the subject of a NullPointerException, so a caller never gets an instance with a
 * null field. Field order, parameter order and lookup order match, so a new view means editing all
 * three together.
 */
package com.telvanex.dingdong.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvanex.dingdong.login.R;
import com.brirato.dingdong.biz_login.widget.PasswordModifyLayout;

public final class ActivityRegisterNextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout llPrivacy;

  /**
   * Typed as PasswordModifyLayout, so the view with id pml must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordModifyLayout pml;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvIAgree;

  @NonNull
  public final TextView tvLegalStatement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvSymbol2;

  /**
   * Stores references without checking them; only bind guarantees they are non-null and come from
   * one tree.
   */
  public ActivityRegisterNextBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout llPrivacy, @NonNull PasswordModifyLayout pml,
      @NonNull TextView tvAgreement, @NonNull TextView tvIAgree,
      @NonNull TextView tvLegalStatement, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSymbol1, @NonNull TextView tvSymbol2) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbAgree = cbAgree;
    this.llPrivacy = llPrivacy;
    this.pml = pml;
    this.tvAgreement = tvAgreement;
    this.tvIAgree = tvIAgree;
    this.tvLegalStatement = tvLegalStatement;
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
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here by hand, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNextBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // This layout's button id is btnRegister, while the register layout uses btn_register, so
      // lookups copied between the two bindings must keep their own ids.
      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.pml;
      // Reached only after btnRegister, cb_agree and ll_privacy were found; if pml is absent, id
      // stays R.id.pml and the six views after it are never searched for.
      PasswordModifyLayout pml = rootView.findViewById(id);
      if (pml == null) {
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

      id = R.id.tvLegalStatement;
      TextView tvLegalStatement = rootView.findViewById(id);
      if (tvLegalStatement == null) {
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

      // Reached only when every lookup returned non-null; the cast requires the layout's outermost
      // element to be a LinearLayout.
      return new ActivityRegisterNextBinding((LinearLayout) rootView, btnRegister,
              cbAgree, llPrivacy, pml, tvAgreement, tvIAgree, tvLegalStatement, tvPrivacy,
              tvSymbol1, tvSymbol2);
    }
    // id holds the single lookup that failed, and getResourceName turns it into a package:id/entry
    // string for the message; only that first missing id is reported even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
