/*
 * Binds the text alert dialog layout: title, message, cancel and confirm texts, plus a split view,
 * under a LinearLayout root. The inflate overloads produce the view tree and delegate to bind.
 * bind checks the five views in a fixed order and either builds the binding from them or throws
 * with the first missing id. Because bind accepts any existing view, an already inflated tree can
 * be wrapped without inflating again.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.R;

public final class DialogTextAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSplit;

  public DialogTextAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvMsg, @NonNull TextView tvTitle,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, so the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here; the explicit addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_text_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextAlertBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null result, so only one missing id is ever reported even when
      // several views are absent.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown
      // instead of the missing-view exception.
      return new DialogTextAlertBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvMsg,
          tvTitle, vSplit);
    }
    // Looks up the readable name of the failed id, e.g. one ending in id/tv_msg when the message
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
