/*
 * Binds the activity_splash layout: a RelativeLayout root containing the LinearLayout
 * guideLlPoint, the ViewPager guideVp and the RelativeLayout rl. inflate builds and optionally
 * attaches the tree, then bind resolves those three ids in order and builds the binding only if
 * all of them exist. The first absent id is reported by resource name in a NullPointerException.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brirato.dingdong.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout guideLlPoint;

  /**
   * Typed as the androidx ViewPager, so the element under guide_vp must be that class or a
   * subclass for the cast in bind to hold.
   */
  @NonNull
  public final ViewPager guideVp;

  @NonNull
  public final RelativeLayout rl;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout guideLlPoint, @NonNull ViewPager guideVp, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.guideLlPoint = guideLlPoint;
    this.guideVp = guideVp;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested, so bind always receives the splash
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_ll_point;
      LinearLayout guideLlPoint = (LinearLayout) rootView.findViewById(id);
      if (guideLlPoint == null) {
        break missingId;
      }

      id = R.id.guide_vp;
      ViewPager guideVp = (ViewPager) rootView.findViewById(id);
      if (guideVp == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Both the root and rl are RelativeLayouts: the root is cast here, while rl was found by
      // searching the tree.
      return new ActivitySplashBinding((RelativeLayout) rootView, guideLlPoint, guideVp, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
