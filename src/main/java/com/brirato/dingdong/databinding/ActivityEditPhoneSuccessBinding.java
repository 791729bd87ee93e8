/*
 * Wraps the activity_edit_phone_success layout, which exposes no child views, so the holder keeps
 * only the root LinearLayout. bind has nothing to search for and just checks and casts the root it
 * receives.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityEditPhoneSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEditPhoneSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneSuccessBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missingId block, so a null root is rejected here
    // with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityEditPhoneSuccessBinding((LinearLayout) rootView);
  }
}
