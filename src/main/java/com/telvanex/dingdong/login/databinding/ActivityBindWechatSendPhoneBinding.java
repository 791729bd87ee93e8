/*
 * Binds the activity_bind_wechat_send_phone layout, whose root is a LinearLayout, to typed fields
 * for a next button, an agreement check box, a phone input, a privacy row and several labels. Its
 * R class comes from the login package, so every layout and id constant here resolves against that
 * package's resources. inflate builds the tree and gives its root to bind. bind finds the ten
 * children by id in a fixed order and throws, naming the first absent one, before any holder is
 * built.
 */
package com.telvanex.dingdong.login.databinding;

import com.telvanex.dingdong.login.R;

public final class ActivityBindWechatSendPhoneBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.Button btnNext;

  @androidx.annotation.NonNull
  public final android.widget.CheckBox cbAgree;

  @androidx.annotation.NonNull
  public final android.widget.EditText etPhone;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llPrivacy;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAgreement;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvIAgree;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPhoneHead;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPrivacy;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSymbol1;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSymbol2;

  private ActivityBindWechatSendPhoneBinding(@androidx.annotation.NonNull
  android.widget.LinearLayout rootView, @androidx.annotation.NonNull
  android.widget.Button btnNext, @androidx.annotation.NonNull
  android.widget.CheckBox cbAgree, @androidx.annotation.NonNull
  android.widget.EditText etPhone, @androidx.annotation.NonNull
  android.widget.LinearLayout llPrivacy, @androidx.annotation.NonNull
  android.widget.TextView tvAgreement, @androidx.annotation.NonNull
  android.widget.TextView tvIAgree, @androidx.annotation.NonNull
  android.widget.TextView tvPhoneHead, @androidx.annotation.NonNull
  android.widget.TextView tvPrivacy, @androidx.annotation.NonNull
  android.widget.TextView tvSymbol1, @androidx.annotation.NonNull
  android.widget.TextView tvSymbol2) {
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
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityBindWechatSendPhoneBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityBindWechatSendPhoneBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the new root and not the parent. Any
    // attaching happens through the addView below, which fails if the flag is true and parent is
    // null.
    android.view.View root = inflater.inflate(R.layout.activity_bind_wechat_send_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityBindWechatSendPhoneBinding bind(
      @androidx.annotation.NonNull android.view.View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The search order is btnNext, cb_agree, etPhone, ll_privacy, tv_agreement, tvIAgree,
    // tv_phone_head, tvPrivacy, tvSymbol1, tvSymbol2. If btnNext is found and cb_agree is not, the
    // method stops there and the other eight ids are never searched.
    missingId: {
      id = R.id.btnNext;
      // The id constants mix camel case and snake case, such as btnNext and cb_agree, while the
      // field names are always camel case. Renaming an id in the layout therefore means changing
      // the constant used here.
      android.widget.Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      android.widget.CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.etPhone;
      android.widget.EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      // llPrivacy is a LinearLayout child found inside the root, separate from the root field
      // itself.
      android.widget.LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      android.widget.TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvIAgree;
      android.widget.TextView tvIAgree = rootView.findViewById(id);
      if (tvIAgree == null) {
        break missingId;
      }

      id = R.id.tv_phone_head;
      android.widget.TextView tvPhoneHead = rootView.findViewById(id);
      if (tvPhoneHead == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      android.widget.TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSymbol1;
      android.widget.TextView tvSymbol1 = rootView.findViewById(id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      id = R.id.tvSymbol2;
      android.widget.TextView tvSymbol2 = rootView.findViewById(id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityBindWechatSendPhoneBinding((android.widget.LinearLayout) rootView, btnNext,
          cbAgree, etPhone, llPrivacy, tvAgreement, tvIAgree, tvPhoneHead, tvPrivacy, tvSymbol1,
          tvSymbol2);
    }
    // The name has the form package:type/name, e.g. "com.brirato.dingdong:id/cb_agree" when cbAgree
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
