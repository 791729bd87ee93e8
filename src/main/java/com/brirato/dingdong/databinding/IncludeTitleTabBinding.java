/*
 * Binds a layout whose root is itself a TextView, exposing that view both as the root and as the
 * public field text4.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class IncludeTitleTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text4;

  private IncludeTitleTabBinding(@NonNull TextView rootView, @NonNull TextView text4) {
    this.rootView = rootView;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleTabBinding bind(@NonNull View rootView) {
    // No child lookups happen, so a null root is the only case reported with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text4 is the root cast, not a found child, so text4 and getRoot() are the same view; a root
    // of any other type throws ClassCastException here.
    TextView text4 = (TextView) rootView;

    return new IncludeTitleTabBinding((TextView) rootView, text4);
  }
}
