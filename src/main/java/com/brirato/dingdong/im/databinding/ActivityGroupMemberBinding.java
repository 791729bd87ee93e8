/*
 * Wraps the group member layout, whose root LinearLayout is the only view exposed; inflate creates
 * the layout and passes it to bind, which does no id lookups.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ActivityGroupMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  public ActivityGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain) {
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
    // Checked explicitly because bind calls no methods on rootView, so nothing else would reject
    // null before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llMain is the root view itself, so both fields refer to one object; a root of another class
    // fails here with ClassCastException.
    LinearLayout llMain = (LinearLayout) rootView;

    return new ActivityGroupMemberBinding((LinearLayout) rootView, llMain);
  }
}
