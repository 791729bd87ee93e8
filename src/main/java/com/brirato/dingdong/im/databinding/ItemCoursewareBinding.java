/*
 * Wraps the item_courseware layout, exposing its two text views and its divider view as final
 * fields. inflate creates the tree and delegates to bind. bind looks up each child by id and, if
 * every child is present, builds the binding around the root ConstraintLayout.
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

public final class ItemCoursewareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final View vLine;

  public ItemCoursewareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvV, @NonNull View vLine) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvV = tvV;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating unattached lets the inflater size the root for that
    // parent; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_courseware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursewareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvV;
      TextView tvV = (TextView) rootView.findViewById(id);
      if (tvV == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; the root cast throws ClassCastException unless
      // the view given to bind is a ConstraintLayout.
      return new ItemCoursewareBinding((ConstraintLayout) rootView, tv, tvV, vLine);
    }
    // getResourceName converts the id of the first view not found into its full resource name, so
    // the exception text points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
