/*
 * Holds six TextView references for the activity_order_return_info layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind checks
 * tv_id, tv_mode, tv_return, tv_state, tv_time and tv_type in that order and builds the holder
 * only when all six are present; otherwise it throws naming the first one missing.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityOrderReturnInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so a holder exists only after bind has found all six views.
   */
  private ActivityOrderReturnInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvId,
      @NonNull TextView tvMode, @NonNull TextView tvReturn, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvMode = tvMode;
    this.tvReturn = tvReturn;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReturnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attaching, if requested, happens
    // through addView with a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_order_return_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReturnInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // If the tree holds only tv_id and tv_mode, the third lookup fails and the exception names
    // tv_return; later ids are never looked up.
    missingId: {
      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException here.
      return new ActivityOrderReturnInfoBinding((LinearLayout) rootView, tvId, tvMode, tvReturn,
          tvState, tvTime, tvType);
    }
    // Turns the last attempted id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
