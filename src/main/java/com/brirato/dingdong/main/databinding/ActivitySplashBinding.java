/*
 * View binding for the activity_splash layout. It holds the RelativeLayout root, the
 * guide_ll_point LinearLayout, the guide_vp ViewPager and the rl RelativeLayout. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and hands the view to
 * bind. bind looks up each id in turn and throws if one is absent.
 */
package com.brirato.dingdong.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brirato.dingdong.main.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout guideLlPoint;

  @NonNull
  public final ViewPager guideVp;

  @NonNull
  public final RelativeLayout rl;

  public ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout guideLlPoint, @NonNull ViewPager guideVp,
      @NonNull RelativeLayout rl) {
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
    // Inflating with attach false returns the layout root itself, which bind needs. attachToParent
    // true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if guide_ll_point is found but guide_vp is not, the block exits with id equal
    // to R.id.guide_vp, and getResourceName turns that id into the text of the exception.
    missingId: {
      id = R.id.guide_ll_point;
      LinearLayout guideLlPoint = rootView.findViewById(id);
      if (guideLlPoint == null) {
        break missingId;
      }

      id = R.id.guide_vp;
      ViewPager guideVp = rootView.findViewById(id);
      if (guideVp == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, guideLlPoint, guideVp, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
