/*
 * Binds the item_my_online_device layout: a root ConstraintLayout with two TextViews, tvQuit and
 * tvTitle. inflate creates the view tree, using the parent only for layout params, optionally adds
 * it, then calls bind. bind resolves both text views and returns an immutable holder, or throws
 * naming the first id not found.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemMyOnlineDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTitle;

  public ItemMyOnlineDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvQuit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_online_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOnlineDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tvQuit;
      // Lookups go through rootView, so the ids must exist inside this item's own tree, not
      // elsewhere on the screen.
      TextView tvQuit = (TextView) rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyOnlineDeviceBinding((ConstraintLayout) rootView, tvQuit, tvTitle);
    }
    // With tvQuit present and tvTitle absent, id is R.id.tvTitle here and the exception text ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
