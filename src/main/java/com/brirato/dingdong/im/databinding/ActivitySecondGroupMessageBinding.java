/*
 * Binds a layout by its root ConstraintLayout alone, with no child views looked up. The inflate
 * overloads inflate the layout detached and pass the root to bind, which can only fail on a null
 * or wrongly typed root.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ActivitySecondGroupMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySecondGroupMessageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_second_group_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondGroupMessageBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast, since casting null never throws, and
    // would be stored as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivitySecondGroupMessageBinding((ConstraintLayout) rootView);
  }
}
