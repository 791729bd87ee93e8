/*
 * Binding for a layout whose only bound view is its root. It looks up no child views, so bind can
 * fail only on a null root.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.R;

public final class CommonMyWeekBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CommonMyWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMyWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views go straight into parent, and parent itself becomes the binding root. The
    // returned root is therefore the caller's container, not a newly created view.
    inflater.inflate(R.layout.common_my_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonMyWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonMyWeekBarBinding(rootView);
  }
}
