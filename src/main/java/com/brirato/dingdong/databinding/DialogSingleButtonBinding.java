/*
 * Gives typed access to the dialog_single_button layout: a RelativeLayout, an ImageView and three
 * TextViews under a FrameLayout root. Both inflate overloads end in bind, which resolves the five
 * ids in a fixed order. bind hands the views to the private constructor only when all exist, and
 * otherwise throws naming the first missing id.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class DialogSingleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed RelativeLayout while the root is a FrameLayout; bind's assignment fails with
   * ClassCastException if R.id.fl_main resolves to another class.
   */
  @NonNull
  public final RelativeLayout flMain;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogSingleButtonBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout flMain, @NonNull ImageView imgClose, @NonNull TextView tvCancel,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.imgClose = imgClose;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The order is fl_main, img_close, tv_cancel, tv_msg, tv_title, and the first null ends the
    // block.
    missingId: {
      id = R.id.fl_main;
      RelativeLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      // All five views exist; the root cast expects a FrameLayout, matching getRoot.
      return new DialogSingleButtonBinding((FrameLayout) rootView, flMain, imgClose, tvCancel,
          tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout missing only tv_msg, the message is the fixed prefix followed by the resource
    // name ending in id/tv_msg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
