/*
 * Wraps the single root view of the include_line_v layout. The layout has no child ids to look up,
 * so bind only checks for null before wrapping. The root may be any View type.
 */
package com.telvanex.dingdong.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvanex.dingdong.login.R;

public final class IncludeLineVBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludeLineVBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_line_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineVBinding bind(@NonNull View rootView) {
    // Guards the null case that has no lookup to catch it. The exception message is the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is done, so any view passed in is accepted as the root.
    return new IncludeLineVBinding(rootView);
  }
}
