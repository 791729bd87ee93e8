/*
 * Inflates or wraps the splash_activity_layone view tree and exposes its ImageView iv_splash and
 * TextView tv_skip1 under a RelativeLayout root. Both inflate overloads end in bind, which looks
 * up each child by id in order and throws naming the first one that is absent, so a returned
 * binding has both children.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class SplashActivityLayoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvSkip1;

  private SplashActivityLayoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSplash, @NonNull TextView tvSkip1) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.tvSkip1 = tvSkip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityLayoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityLayoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the addView below attaches the view when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.splash_activity_layone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityLayoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the view that failed; with iv_splash
    // present and tv_skip1 absent, the message names tv_skip1.
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_skip1;
      TextView tvSkip1 = rootView.findViewById(id);
      if (tvSkip1 == null) {
        break missingId;
      }

      // The root is cast and never searched for, so it must be a RelativeLayout.
      return new SplashActivityLayoneBinding((RelativeLayout) rootView, ivSplash, tvSkip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
