/*
 * Wraps the layout_timeout view tree, whose only bound view is its LinearLayout root. The inflate
 * overloads inflate the layout and hand it to bind, which checks for null and casts the root
 * without searching for any children.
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

public final class LayoutTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeout;

  private LayoutTimeoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTimeout) {
    this.rootView = rootView;
    this.llTimeout = llTimeout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view joins parent through addView below when
    // attachToParent is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the casts below would accept null silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llTimeout is the root itself, so the root must be a LinearLayout.
    LinearLayout llTimeout = (LinearLayout) rootView;

    return new LayoutTimeoutBinding((LinearLayout) rootView, llTimeout);
  }
}
