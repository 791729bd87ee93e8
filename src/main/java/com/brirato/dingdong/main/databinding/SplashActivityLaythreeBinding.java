/*
 * Binds the splash_activity_laythree layout, exposing its RelativeLayout root, the ImageView
 * iv_splash3 and two TextViews with ids regist and tv_skip3. An instance comes from inflate, which
 * inflates the layout and then calls bind, or from bind directly on a root inflated elsewhere.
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

public final class SplashActivityLaythreeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivSplash3;

  @NonNull
  public final TextView regist;

  @NonNull
  public final TextView tvSkip3;

  public SplashActivityLaythreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSplash3, @NonNull TextView regist, @NonNull TextView tvSkip3) {
    this.root = rootView;
    this.ivSplash3 = ivSplash3;
    this.regist = regist;
    this.tvSkip3 = tvSkip3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashActivityLaythreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityLaythreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity_laythree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityLaythreeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names the view that was not found; lookups
    // run in the order iv_splash3, regist, tv_skip3 and stop at the first miss.
    int id;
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

      // The root view must be a RelativeLayout; any other type fails this cast with
      // ClassCastException.
      return new SplashActivityLaythreeBinding((RelativeLayout) rootView, ivSplash3, regist,
          tvSkip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
