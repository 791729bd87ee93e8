/*
 * Holds typed references to the ViewPager and SlidingTabLayout of the activity_edit_password2
 * layout under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * checks viewpager and then viewpagertab, returning a binding when both exist and otherwise
 * throwing with the missing view's resource name.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.brirato.dingdong.my.R;

public final class ActivityEditPassword2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SlidingTabLayout viewpagertab;

  public ActivityEditPassword2Binding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewpager, @NonNull SlidingTabLayout viewpagertab) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can produce matching layout params; the returned view
    // is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_edit_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPassword2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // viewpager is checked before viewpagertab, so when both are absent the message names
    // viewpager.
    missingId: {
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SlidingTabLayout viewpagertab = rootView.findViewById(id);
      if (viewpagertab == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must receive the layout's top view; any
      // other type throws ClassCastException.
      return new ActivityEditPassword2Binding((LinearLayout) rootView, viewpager, viewpagertab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
