/*
 * Wraps a week-bar view whose layout has no child IDs to bind. inflate adds my_week_bar's views
 * into parent and binds parent itself, so getRoot returns the parent, not a fresh root.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

import java.util.Objects;

public final class MyWeekBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public MyWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.my_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static MyWeekBarBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before any binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyWeekBarBinding(rootView);
  }
}
