/*
 * Wraps the activity_group_member layout, whose only exposed view is its root LinearLayout;
 * inflate creates the tree and may attach it to a parent, then bind checks the root and builds the
 * instance.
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

public final class ActivityGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  private ActivityGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // The root is the only view bound here, and a cast of null would succeed, so this explicit
    // check stops a null root from producing null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llMain is the root itself, so llMain and getRoot() return the same object; a root of another
    // type fails this cast.
    LinearLayout llMain = (LinearLayout) rootView;

    return new ActivityGroupMemberBinding((LinearLayout) rootView, llMain);
  }
}
