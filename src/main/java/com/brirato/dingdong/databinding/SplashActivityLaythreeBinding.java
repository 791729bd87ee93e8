/*
 * Inflates or wraps the splash_activity_laythree view tree and exposes an ImageView and two
 * TextViews, regist and tv_skip3, under a RelativeLayout root. Both inflate overloads end in bind,
 * which looks up the three children in order and throws naming the first one that is absent.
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

public final class SplashActivityLaythreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplash3;

  @NonNull
  public final TextView regist;

  @NonNull
  public final TextView tvSkip3;

  private SplashActivityLaythreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSplash3, @NonNull TextView regist, @NonNull TextView tvSkip3) {
    this.rootView = rootView;
    this.ivSplash3 = ivSplash3;
    this.regist = regist;
    this.tvSkip3 = tvSkip3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityLaythreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityLaythreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows layout parameters from parent without attaching; the addView below
    // attaches the view when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity_laythree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityLaythreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as iv_splash3, then regist, then tv_skip3, and stop at the first miss with id
    // set to it; if regist is absent, tv_skip3 is never searched and the message names regist.
    missingId: {
      id = R.id.iv_splash3;
      ImageView ivSplash3 = rootView.findViewById(id);
      if (ivSplash3 == null) {
        break missingId;
      }

      id = R.id.regist;
      TextView regist = rootView.findViewById(id);
      if (regist == null) {
        break missingId;
      }

      id = R.id.tv_skip3;
      TextView tvSkip3 = rootView.findViewById(id);
      if (tvSkip3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new SplashActivityLaythreeBinding((RelativeLayout) rootView, ivSplash3, regist,
          tvSkip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
