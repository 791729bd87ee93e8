/*
 * Binds the item_group_info_horizontal layout, a ConstraintLayout root with an ImageView, two
 * TextViews and a plain separator view. It has the same fields as ItemGroupInfoVerticalBinding but
 * inflates its own layout. bind finds the four children once, in order, and either returns the
 * filled binding or throws on the first one that is missing.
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

public final class ItemGroupInfoHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoNext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * vLine is kept as a plain View, so its lookup checks only that the view exists and not its
   * type.
   */
  @NonNull
  public final View vLine;

  private ItemGroupInfoHorizontalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGroupInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so root is the layout root itself and can be cast in bind.
    View root = inflater.inflate(R.layout.item_group_info_horizontal, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInfoHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is ivDoNext, tvName, tvValue, vLine. The first null exits the block with id
      // naming that view.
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

      // This is reached only after all four lookups succeed. The root cast fails with a
      // ClassCastException for a non-ConstraintLayout root.
      return new ItemGroupInfoHorizontalBinding((ConstraintLayout) rootView, ivDoNext, tvName,
          tvValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
