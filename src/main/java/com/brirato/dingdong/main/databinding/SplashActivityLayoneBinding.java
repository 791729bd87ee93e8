/*
 * Wraps the splash_activity_layone layout, exposing its RelativeLayout root, the ImageView
 * iv_splash and the TextView tv_skip1 as final fields. Views come either from inflate, which
 * inflates the layout and may add it to a parent, or from bind on a root that already exists.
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

public final class SplashActivityLayoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvSkip1;

  public SplashActivityLayoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSplash, @NonNull TextView tvSkip1) {
    this.root = rootView;
    this.ivSplash = ivSplash;
    this.tvSkip1 = tvSkip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashActivityLayoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityLayoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity_layone, parent, false);
    // Adding here rather than through the inflater means bind receives the layout's own root, not
    // the parent that the inflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityLayoneBinding bind(@NonNull View rootView) {
    int id;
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

      return new SplashActivityLayoneBinding((RelativeLayout) rootView, ivSplash, tvSkip1);
    }
    // Reached only after a failed lookup; getResourceName turns the numeric id left in id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
