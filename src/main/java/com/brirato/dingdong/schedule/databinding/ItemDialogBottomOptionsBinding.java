/*
 * Holds references to the item_dialog_bottom_options layout's title TextView and divider view.
 * inflate builds the view tree and passes its root to bind. bind finds both IDs and returns the
 * holder, or throws with the resource name of whichever it could not find first.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

public final class ItemDialogBottomOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvListDialogTitle;

  /**
   * Typed as plain View, so any view class under R.id.vListDialogDivider satisfies bind.
   */
  @NonNull
  public final View vListDialogDivider;

  public ItemDialogBottomOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvListDialogTitle, @NonNull View vListDialogDivider) {
    this.rootView = rootView;
    this.tvListDialogTitle = tvListDialogTitle;
    this.vListDialogDivider = vListDialogDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBottomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBottomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done explicitly
    // so bind receives the item root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_bottom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBottomOptionsBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // The title is searched before the divider, so if both are absent the title's ID is the one
    // reported.
    missingId: {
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

      // The cast requires the item layout's root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ItemDialogBottomOptionsBinding((ConstraintLayout) rootView, tvListDialogTitle,
          vListDialogDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
