/*
 * Wraps the activity_member_selector layout: a FrameLayout plus an included bottom layout held as
 * its own binding. inflate builds the layout and passes it to bind, which checks both IDs in order
 * and throws naming the first one missing.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityMemberSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutBottomMemberDisplayBinding vBottom;

  private ActivityMemberSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LayoutBottomMemberDisplayBinding vBottom) {
    this.rootView = rootView;
    this.container = container;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added below instead, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }
      // vBottom is found as a plain View and wrapped by the included layout's own bind, so callers
      // reach its children through that nested binding.
      LayoutBottomMemberDisplayBinding binding_vBottom = LayoutBottomMemberDisplayBinding.bind(vBottom);

      return new ActivityMemberSelectorBinding((LinearLayout) rootView, container, binding_vBottom);
    }
    // Reached only after a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
