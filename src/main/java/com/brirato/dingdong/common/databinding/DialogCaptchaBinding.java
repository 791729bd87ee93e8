/*
 * Binds the captcha dialog layout: a WebView for the captcha plus a loading image inside a
 * wrapping RelativeLayout. inflate creates the view tree and hands it to bind. bind finds all
 * three views by id and returns them with the root cast to ConstraintLayout. If any view is absent
 * it throws with that view's resource name instead.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.brirato.dingdong.common.R;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView captchaWebView;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final RelativeLayout rlLoadingWrap;

  public DialogCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView captchaWebView, @NonNull ImageView loadingView,
      @NonNull RelativeLayout rlLoadingWrap) {
    this.rootView = rootView;
    this.captchaWebView = captchaWebView;
    this.loadingView = loadingView;
    this.rlLoadingWrap = rlLoadingWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only shapes the layout params. When
    // attachToParent is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout lacking both the WebView and the loader reports the WebView's
      // id.
      id = R.id.captchaWebView;
      WebView captchaWebView = rootView.findViewById(id);
      if (captchaWebView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ImageView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlLoadingWrap;
      RelativeLayout rlLoadingWrap = rootView.findViewById(id);
      if (rlLoadingWrap == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogCaptchaBinding((ConstraintLayout) rootView, captchaWebView, loadingView,
          rlLoadingWrap);
    }
    // Converts the id kept from the failed lookup into its resource name so the exception names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
