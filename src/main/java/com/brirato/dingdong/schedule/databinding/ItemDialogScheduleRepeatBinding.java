/*
 * Holds references to the item_dialog_schedule_repeat layout's ImageView, title TextView and
 * divider view. inflate turns the layout into views and hands the root to bind. bind looks up all
 * three IDs and returns the holder, or throws naming the first missing ID. The root must be a
 * ConstraintLayout.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

public final class ItemDialogScheduleRepeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stored only as a view reference; this class sets no image or state on it.
   */
  @NonNull
  public final ImageView ivListDialogRadio;

  @NonNull
  public final TextView tvListDialogTitle;

  /**
   * Typed as plain View, so any view class carrying R.id.vListDialogDivider is accepted.
   */
  @NonNull
  public final View vListDialogDivider;

  public ItemDialogScheduleRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivListDialogRadio, @NonNull TextView tvListDialogTitle,
      @NonNull View vListDialogDivider) {
    this.rootView = rootView;
    this.ivListDialogRadio = ivListDialogRadio;
    this.tvListDialogTitle = tvListDialogTitle;
    this.vListDialogDivider = vListDialogDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogScheduleRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogScheduleRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root rather than the parent,
    // which is what bind needs; a true flag then attaches it by hand and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dialog_schedule_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogScheduleRepeatBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run radio, title, divider; the first null stops the walk, so e.g. a layout lacking
      // both the radio and the divider reports only the radio.
      id = R.id.ivListDialogRadio;
      ImageView ivListDialogRadio = rootView.findViewById(id);
      if (ivListDialogRadio == null) {
        break missingId;
      }

      id = R.id.tvListDialogTitle;
      TextView tvListDialogTitle = rootView.findViewById(id);
      if (tvListDialogTitle == null) {
        break missingId;
      }

      id = R.id.vListDialogDivider;
      View vListDialogDivider = rootView.findViewById(id);
      if (vListDialogDivider == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ItemDialogScheduleRepeatBinding((ConstraintLayout) rootView, ivListDialogRadio,
          tvListDialogTitle, vListDialogDivider);
    }
    // Turns the ID of the failed lookup into its package:type/entry name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
