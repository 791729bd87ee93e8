/*
 * Wraps the root of include_line_h with no child fields, since that layout names no views by id.
 * inflate always goes through bind, which accepts any non-null View as the root.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.R;

public final class IncludeLineHBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludeLineHBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_line_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineHBinding bind(@NonNull View rootView) {
    // This null check is the only test bind makes. No cast and no child lookup happen, so a root
    // of any View type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineHBinding(rootView);
  }
}
