/*
 * Holds the views of the dialog_close_account_free_user layout. inflate builds the tree and passes
 * its root to bind, which resolves fourteen views by id, among them two DotView instances from a
 * shared library package, before storing them together. Both paths either return a complete
 * binding or throw, so code that receives one can use every field without null checks.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.component.DotView;

public final class DialogCloseAccountFreeUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * findViewById is generic, so the cast to DotView happens at assignment; a view of another class
   * under this id throws ClassCastException there rather than breaking out to the missing-id
   * error.
   */
  @NonNull
  public final DotView d1;

  @NonNull
  public final DotView d2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCloseToast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Assigns each argument to its field unchanged; no lookups or checks happen here.
   */
  public DialogCloseAccountFreeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotView d1, @NonNull DotView d2, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView rv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAgreement,
      @NonNull TextView tvCancel, @NonNull TextView tvCloseToast, @NonNull TextView tvNext,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.d1 = d1;
    this.d2 = d2;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvCloseToast = tvCloseToast;
    this.tvNext = tvNext;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogCloseAccountFreeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAccountFreeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_close_account_free_user, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAccountFreeUserBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first absent id. For example, if only vLine2,
    // the fourteenth, is missing, the thirteen views already found are discarded and the thrown
    // message names vLine2.
    missingId: {
      id = R.id.d1;
      DotView d1 = rootView.findViewById(id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      DotView d2 = rootView.findViewById(id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCloseToast;
      TextView tvCloseToast = rootView.findViewById(id);
      if (tvCloseToast == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the root is not searched for, only cast.
      return new DialogCloseAccountFreeUserBinding((ConstraintLayout) rootView, d1, d2, ivIcon,
          llContent, rv, tv1, tv2, tv3, tvAgreement, tvCancel, tvCloseToast, tvNext, vLine, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so the compiler does not make callers of
    // bind or inflate handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
