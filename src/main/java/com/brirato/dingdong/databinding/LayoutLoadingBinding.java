/*
 * Binds the layout_loading resource, whose only exposed view is its LinearLayout root, published
 * as llLoading. Either inflate overload builds the tree and passes it to bind, which checks for
 * null and wraps it without searching for children.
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

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoading) {
    this.rootView = rootView;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it.
    // Attachment, when asked for, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llLoading aliases the root, so it is the same object getRoot() returns.
    LinearLayout llLoading = (LinearLayout) rootView;

    return new LayoutLoadingBinding((LinearLayout) rootView, llLoading);
  }
}
