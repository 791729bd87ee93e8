/*
 * Wraps the close-account authentication layout, whose ConstraintLayout root holds a Barrier, a
 * commit button, an inner ConstraintLayout, an edit text, a close image, an included title and
 * four text views. inflate builds it from activity_close_account_authentication and passes the
 * root to bind. bind looks up each child in order, wraps the included title in its own
 * IncludeTitleBinding, and throws for the first required view it cannot find.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityCloseAccountAuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier b1;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the binding for the included title rather than a plain view; it is made from the view
   * found under R.id.t.
   */
  @NonNull
  public final IncludeTitleBinding t;

  @NonNull
  public final TextView tvCannotReceiveCode;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSendCode;

  public ActivityCloseAccountAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier b1, @NonNull Button btnCommit, @NonNull ConstraintLayout cl,
      @NonNull EditText etContent, @NonNull ImageView ivClose, @NonNull IncludeTitleBinding t,
      @NonNull TextView tvCannotReceiveCode, @NonNull TextView tvCertificateType,
      @NonNull TextView tvError, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.b1 = b1;
    this.btnCommit = btnCommit;
    this.cl = cl;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.t = t;
    this.tvCannotReceiveCode = tvCannotReceiveCode;
    this.tvCertificateType = tvCertificateType;
    this.tvError = tvError;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and addView is called below instead; a non-null parent still supplies
    // layout params, but attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_close_account_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before findViewById and breaks on null, so the throw below names the first
    // missing child in lookup order, with b1 checked first and tvSendCode last.
    missingId: {
      id = R.id.b1;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.t;
      // The included title is found as a plain View first; only after the null check is it passed
      // to IncludeTitleBinding.bind, whose result becomes field t.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      id = R.id.tvCannotReceiveCode;
      TextView tvCannotReceiveCode = rootView.findViewById(id);
      if (tvCannotReceiveCode == null) {
        break missingId;
      }

      id = R.id.tvCertificateType;
      TextView tvCertificateType = rootView.findViewById(id);
      if (tvCertificateType == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, unlike the LinearLayout roots of the other
      // screens, or this cast throws.
      return new ActivityCloseAccountAuthenticationBinding((ConstraintLayout) rootView, barrier,
          btnCommit, cl, etContent, ivClose, binding_title, tvCannotReceiveCode, tvCertificateType,
          tvError, tvSendCode);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
