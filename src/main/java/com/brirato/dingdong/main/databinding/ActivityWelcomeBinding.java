/*
 * View binding for the activity_welcome layout, which exposes only its LinearLayout root. inflate
 * inflates without attaching, optionally adds the root to the parent, and passes it to bind.
 */
package com.brirato.dingdong.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.main.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityWelcomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // With no child views to look up, a null root is the only failure checked here; it is reported
    // as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
    return new ActivityWelcomeBinding((LinearLayout) rootView);
  }
}
