/*
 * Binds a schedule row to its date-span text, name text and dot view. Either inflate overload
 * creates a fresh view tree from item_schedule and passes its root to bind. bind looks up each
 * child by ID in a fixed order and builds the binding only when all are found. The first missing
 * child ends the lookup with an exception naming it.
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
import com.taltatia.library_base.component.DotView;

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateSpan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DotView vDot;

  public ItemScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDateSpan,
      @NonNull TextView tvName, @NonNull DotView vDot) {
    this.rootView = rootView;
    this.tvDateSpan = tvDateSpan;
    this.tvName = tvName;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not applied and the row is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout parameters from parent
    // and leaves attaching to the next step. A true attachToParent requires a non-null parent,
    // since parent.addView is then called.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvDateSpan;
      TextView tvDateSpan = rootView.findViewById(id);
      if (tvDateSpan == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vDot;
      DotView vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemScheduleBinding((ConstraintLayout) rootView, tvDateSpan, tvName, vDot);
    }
    // id names the lookup that failed; for example, it is R.id.vDot when the two text views were
    // found but the dot was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
