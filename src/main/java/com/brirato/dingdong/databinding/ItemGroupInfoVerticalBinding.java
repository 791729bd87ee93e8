/*
 * Binds the item_group_info_vertical layout, which has the same four children and root type as the
 * horizontal variant but is its own layout resource. inflate creates the view unattached,
 * optionally adds it to the parent, and then calls bind. bind resolves each child once and throws
 * a NullPointerException naming the first ID that is not found.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemGroupInfoVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoNext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * vLine is kept as a plain View, so any view type under that ID passes, while the other three
   * lookups are cast.
   */
  @NonNull
  public final View vLine;

  private ItemGroupInfoVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDoNext, @NonNull TextView tvName, @NonNull TextView tvValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDoNext = ivDoNext;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInfoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInfoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root equal to the ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.item_group_info_vertical, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInfoVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if tvValue is missing, ivDoNext and tvName have already been found, vLine is
      // never checked, and the message names tvValue's resource.
      id = R.id.ivDoNext;
      ImageView ivDoNext = (ImageView) rootView.findViewById(id);
      if (ivDoNext == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemGroupInfoVerticalBinding((ConstraintLayout) rootView, ivDoNext, tvName,
          tvValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
