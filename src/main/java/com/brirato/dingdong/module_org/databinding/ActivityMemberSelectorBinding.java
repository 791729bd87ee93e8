/*
 * Gives typed references to the activity_member_selector layout: a LinearLayout root, a
 * FrameLayout container and an included bottom member display. The vBottom element is wrapped in
 * its own LayoutBottomMemberDisplayBinding. bind throws a NullPointerException naming the first ID
 * it cannot find, checking container first and vBottom second.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.databinding.LayoutBottomMemberDisplayBinding;
import com.brirato.dingdong.module_org.R;

public final class ActivityMemberSelectorBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * The included element, wrapped so that its inner views are reached through this binding.
   */
  @NonNull
  public final LayoutBottomMemberDisplayBinding vBottom;

  public ActivityMemberSelectorBinding(@NonNull LinearLayout rootView,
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

  /**
   * Precondition: attachToParent true needs a non-null parent; attaching after inflation keeps the
   * returned root the layout's own LinearLayout.
   */
  @NonNull
  public static ActivityMemberSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return; id then names the lookup that failed, and the code below turns it
    // into the exception message.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // Looked up as a plain View, then converted to the included layout's binding before the
      // constructor is called.
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }
      LayoutBottomMemberDisplayBinding binding_vBottom = LayoutBottomMemberDisplayBinding.bind(vBottom);

      return new ActivityMemberSelectorBinding((LinearLayout) rootView, container,
          binding_vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
