/*
 * Binds the splash_activity_laytwo layout, holding its RelativeLayout root, the ImageView
 * iv_splash and the TextView tv_skip2. The inflate overloads inflate the layout unattached,
 * optionally add it to the parent and hand it to bind, which resolves the children by id.
 */
package com.brirato.dingdong.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.main.R;

public final class SplashActivityLaytwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvSkip2;

  public SplashActivityLaytwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSplash, @NonNull TextView tvSkip2) {
    this.root = rootView;
    this.ivSplash = ivSplash;
    this.tvSkip2 = tvSkip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to the constructor, the layout's top-level view.
    return root;
  }

  @NonNull
  public static SplashActivityLaytwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityLaytwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity_laytwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityLaytwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same id iv_splash as the layone binding; findViewById searches only this root's
      // tree, so the two layouts do not clash.
      id = R.id.iv_splash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_skip2;
      TextView tvSkip2 = rootView.findViewById(id);
      if (tvSkip2 == null) {
        break missingId;
      }

      // Returned only when both views were found; otherwise control falls through to the exception
      // below.
      return new SplashActivityLaytwoBinding((RelativeLayout) rootView, ivSplash, tvSkip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
