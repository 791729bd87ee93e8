/*
 * Connects the activity_edit_password2 layout to code, exposing the ViewPager viewpager and the
 * SlidingTabLayout viewpagertab beside the root LinearLayout. bind looks both children up in turn
 * and builds the holder only if each is found. Otherwise it throws a NullPointerException naming
 * the first missing id. Both inflate overloads create the views and then call bind.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.brirato.dingdong.R;

public final class ActivityEditPassword2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SlidingTabLayout viewpagertab;

  private ActivityEditPassword2Binding(@NonNull LinearLayout rootView, @NonNull ViewPager viewpager,
      @NonNull SlidingTabLayout viewpagertab) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The inflater only borrows
    // parent's layout parameters, and the explicit addView below does the attaching.
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPassword2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // viewpagertab is checked only after viewpager is found, so a layout lacking both reports
      // viewpager.
      id = R.id.viewpagertab;
      SlidingTabLayout viewpagertab = rootView.findViewById(id);
      if (viewpagertab == null) {
        break missingId;
      }

      return new ActivityEditPassword2Binding((LinearLayout) rootView, viewpager, viewpagertab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
