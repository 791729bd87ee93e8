/*
 * Binds an item_valid_result layout, whose ConstraintLayout root holds a Barrier, three TextViews
 * and a plain View. Both inflate forms pass the new tree to bind. bind must find all five ids
 * before it builds the holder, and otherwise throws naming the first one that failed.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;

public final class ItemValidResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier b1;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final View vLine;

  /**
   * The constructor stores its arguments without checking them; only bind verifies that the views
   * exist.
   */
  public ItemValidResultBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier b1,
      @NonNull TextView tvGiveUp, @NonNull TextView tvName, @NonNull TextView tvReason,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.b1 = b1;
    this.tvGiveUp = tvGiveUp;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValidResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValidResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here affects only the layout params; the root is attached separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_valid_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValidResultBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    // The Barrier is looked up like the other children, so the layout must declare it under id b1
    // or bind throws.
    missingId: {
      id = R.id.b1;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemValidResultBinding((ConstraintLayout) rootView, barrier, tvGiveUp, tvName,
          tvReason, vLine);
    }
    // For example, with b1 and tvGiveUp found but tvName missing, id is still tvName when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
