/*
 * Wraps the activity_edit_phone_success layout, which exposes no child views, only its
 * LinearLayout root; inflate builds the tree and bind just checks and casts that root.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;

public final class ActivityEditPhoneSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityEditPhoneSuccessBinding(@NonNull LinearLayout rootView) {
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
    // Attach stays false here so the layout root, not the parent, is what gets returned and bound.
    View root = inflater.inflate(R.layout.activity_edit_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneSuccessBinding bind(@NonNull View rootView) {
    // With no IDs to look up, the only failure bind reports itself is a null root, thrown with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ActivityEditPhoneSuccessBinding((LinearLayout) rootView);
  }
}
