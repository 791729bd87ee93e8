/*
 * Binds the pop_schedule_close layout, whose binding holds only its ConstraintLayout root; inflate
 * inflates it and optionally adds it to a parent, and bind wraps the root.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

public final class PopScheduleCloseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopScheduleCloseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScheduleCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScheduleCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_schedule_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScheduleCloseBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup touches rootView here and a cast of null
    // succeeds, so without it a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    return new PopScheduleCloseBinding((ConstraintLayout) rootView);
  }
}
