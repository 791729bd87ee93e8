/*
 * Binds a detail-state row holding a state icon and a state label under a LinearLayout root.
 * inflate builds the tree from item_schedule_state and passes the root to bind. bind finds the
 * icon and label by ID and takes llScheduleDetailStateWrapInner to be the root itself. As a
 * result, rootView and llScheduleDetailStateWrapInner always refer to the same LinearLayout
 * object.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

public final class ItemScheduleStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivScheduleDetailState;

  /**
   * Same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final LinearLayout llScheduleDetailStateWrapInner;

  @NonNull
  public final TextView tvScheduleDetailState;

  public ItemScheduleStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScheduleDetailState,
      @NonNull LinearLayout llScheduleDetailStateWrapInner,
      @NonNull TextView tvScheduleDetailState) {
    this.rootView = rootView;
    this.ivScheduleDetailState = ivScheduleDetailState;
    this.llScheduleDetailStateWrapInner = llScheduleDetailStateWrapInner;
    this.tvScheduleDetailState = tvScheduleDetailState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivScheduleDetailState;
      ImageView ivScheduleDetailState = rootView.findViewById(id);
      if (ivScheduleDetailState == null) {
        break missingId;
      }

      // No lookup is made for this field; the root view is cast and reused. A root that is not a
      // LinearLayout throws ClassCastException here, before the label lookup runs.
      LinearLayout llScheduleDetailStateWrapInner = (LinearLayout) rootView;

      id = R.id.tvScheduleDetailState;
      TextView tvScheduleDetailState = rootView.findViewById(id);
      if (tvScheduleDetailState == null) {
        break missingId;
      }

      return new ItemScheduleStateBinding((LinearLayout) rootView, ivScheduleDetailState,
          llScheduleDetailStateWrapInner, tvScheduleDetailState);
    }
    // Only two lookups can fail, so the message names either ivScheduleDetailState or
    // tvScheduleDetailState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
