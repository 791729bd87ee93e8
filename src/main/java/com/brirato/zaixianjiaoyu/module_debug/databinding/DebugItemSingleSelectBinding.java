/*
 * Binds one row of a single-choice list, the debug_item_single_select layout with a radio image, a
 * title and a divider, to typed fields. inflate creates the row and bind resolves the three
 * children, throwing a NullPointerException that names the first missing ID. The three-argument
 * inflate with attachToParent false lets a parent such as a list supply layout params while the
 * caller decides when to attach the row.
 */
package com.brirato.zaixianjiaoyu.module_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.zaixianjiaoyu.module_debug.R;

public final class DebugItemSingleSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivListDialogRadio;

  @NonNull
  public final TextView tvListDialogTitle;

  /**
   * A plain View, so bind accepts any view type at this ID.
   */
  @NonNull
  public final View vListDialogDivider;

  public DebugItemSingleSelectBinding(@NonNull ConstraintLayout rootView,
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
  public static DebugItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if requested, is the addView below.
    View root = inflater.inflate(R.layout.debug_item_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugItemSingleSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order radio, title, divider, and the first one that is absent ends the
      // block.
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

      // Cast to ConstraintLayout, so a different root type fails here rather than in the ID
      // checks.
      return new DebugItemSingleSelectBinding((ConstraintLayout) rootView, ivListDialogRadio,
          tvListDialogTitle, vListDialogDivider);
    }
    // id names the child whose lookup returned null; for example, a missing divider gives a
    // message ending in id/vListDialogDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
