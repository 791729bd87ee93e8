/*
 * Gives typed, direct access to the views of the frag_ori_password layout, so callers avoid
 * repeated lookups by id. Callers either use an inflate overload, which inflates the layout and
 * then hands the root to bind, or pass an already inflated root straight to bind. bind looks up
 * five child views in a fixed order and stops at the first one that is absent, throwing an
 * exception that names its resource id. Every field is final and set once in the constructor, so
 * each binding stays tied to the view tree it was built from.
 */
package com.brirato.dingdong.my.databinding;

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

import com.brirato.dingdong.biz_login.widget.PasswordModifyLayout;
import com.brirato.dingdong.my.R;

public final class FragOriPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final PasswordModifyLayout pml;

  @NonNull
  public final TextView tvOriTitle;

  public FragOriPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etOldPassword, @NonNull ImageView ivHide,
      @NonNull PasswordModifyLayout pml, @NonNull TextView tvOriTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etOldPassword = etOldPassword;
    this.ivHide = ivHide;
    this.pml = pml;
    this.tvOriTitle = tvOriTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, so the narrowed return type saves callers a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragOriPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOriPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.frag_ori_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths check for missing views
    // the same way.
    return bind(root);
  }

  @NonNull
  public static FragOriPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error names the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = (EditText) rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      // The id is written iv_hide but the field is ivHide, so renaming either the layout id or the
      // field means changing this lookup.
      id = R.id.iv_hide;
      ImageView ivHide = (ImageView) rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.pml;
      PasswordModifyLayout pml = (PasswordModifyLayout) rootView.findViewById(id);
      if (pml == null) {
        break missingId;
      }

      id = R.id.tvOriTitle;
      TextView tvOriTitle = (TextView) rootView.findViewById(id);
      if (tvOriTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even when all five children were found.
      return new FragOriPasswordBinding((LinearLayout) rootView, btnConfirm, etOldPassword, ivHide,
          pml, tvOriTitle);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, if
    // etOldPassword is absent, id is R.id.etOldPassword and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
