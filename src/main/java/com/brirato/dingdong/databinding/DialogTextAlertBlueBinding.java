/*
 * Binds the dialog_text_alert_blue layout, keeping its LinearLayout root and five children found
 * by id. The field names and ids are the same as those used for dialog_text_alert, so code that
 * reads tvTitle, tvMsg, tvCancel, tvConfirm or vSplit works the same way with either binding.
 * Callers use inflate or bind. Every path goes through bind, which either returns a fully filled
 * binding or throws a NullPointerException for the first id it cannot find.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class DialogTextAlertBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Reached only from bind, once every lookup has returned a non-null view.
   */
  private DialogTextAlertBlueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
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
  public static DialogTextAlertBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextAlertBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; adding the root to the parent happens below
    // and only when requested, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_text_alert_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextAlertBlueBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // The checks run in a fixed order: tv_cancel, tv_confirm, tv_msg, tv_title, then v_split. The
    // first null leaves this block early, which skips the constructor call.
    missingId: {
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

      // Throws ClassCastException if the layout's top-level view is not a LinearLayout.
      return new DialogTextAlertBlueBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvMsg,
          tvTitle, vSplit);
    }
    // Reached only through a break, so id is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
