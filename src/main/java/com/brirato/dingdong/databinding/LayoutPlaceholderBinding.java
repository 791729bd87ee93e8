/*
 * Wraps the layout_placeholder view tree, whose only bound view is its LinearLayout root. The
 * inflate overloads inflate the layout and then call bind, which looks up no children and only
 * casts the root.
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

public final class LayoutPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlaceholder;

  private LayoutPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlaceholder) {
    this.rootView = rootView;
    this.llPlaceholder = llPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters; attaching
    // happens below, and only when requested, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, because casting null succeeds,
    // and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llPlaceholder and rootView are the same object; a root of any other type throws
    // ClassCastException here.
    LinearLayout llPlaceholder = (LinearLayout) rootView;

    return new LayoutPlaceholderBinding((LinearLayout) rootView, llPlaceholder);
  }
}
