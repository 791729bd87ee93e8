/*
 * Wraps a widget_clear_button layout whose only bound view is its FrameLayout root. inflate builds
 * the view and passes it to bind, which checks for null and casts, without looking up any
 * children.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;

public final class WidgetClearButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WidgetClearButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClearButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClearButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the root is added to it by hand.
    View root = inflater.inflate(R.layout.widget_clear_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClearButtonBinding bind(@NonNull View rootView) {
    // This is the only runtime check, as there are no child ids to resolve. A null root fails with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new WidgetClearButtonBinding((FrameLayout) rootView);
  }
}
