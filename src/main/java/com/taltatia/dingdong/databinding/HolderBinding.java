/*
 * Binds the holder layout's root LinearLayout and its ten child views into typed final fields. The
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent
 * afterwards, and hand the root to bind, which looks up each view by ID in a fixed order and fails
 * on the first absent one.
 */
package com.taltatia.dingdong.databinding;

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

import com.taltatia.dingdong.R;

public final class HolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPhone;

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

  public HolderBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbAgree, @NonNull EditText etPhone, @NonNull LinearLayout llPrivacy,
      @NonNull TextView tvAgreement, @NonNull TextView tvIAgree, @NonNull TextView tvPhoneHead,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSymbol1, @NonNull TextView tvSymbol2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbAgree = cbAgree;
    this.etPhone = etPhone;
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
  public static HolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so that bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.holder, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching; a null result breaks out of this block so
    // the code after it can name the missing view. Checks run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      // The cast assumes the given root is a LinearLayout; any other view type throws
      // ClassCastException.
      return new HolderBinding((LinearLayout) rootView, btnNext, cbAgree, etPhone, llPrivacy,
          tvAgreement, tvIAgree, tvPhoneHead, tvPrivacy, tvSymbol1, tvSymbol2);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so a missing
    // tvPrivacy is reported by its R.id.tvPrivacy resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
