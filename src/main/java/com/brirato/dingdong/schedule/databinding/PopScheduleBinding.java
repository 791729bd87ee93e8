/*
 * Wraps the views of the pop_schedule layout, among them a Barrier, a RecyclerView and two fields
 * typed as plain View, in one object of final fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up each child by id in a
 * fixed order and builds the instance, and getRoot returns that root.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

public final class PopScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier b1;

  @NonNull
  public final ImageView ivCreateScheme;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Typed only as View, so whatever view class the layout uses under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView tvCreateScheme;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final View vCreateSchedule;

  public PopScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier b1,
      @NonNull ImageView ivCreateScheme, @NonNull ImageView ivEmpty, @NonNull View line,
      @NonNull RecyclerView rvSchedule, @NonNull TextView tvCreateScheme, @NonNull TextView tvDate,
      @NonNull TextView tvLunar, @NonNull View vCreateSchedule) {
    this.rootView = rootView;
    this.b1 = b1;
    this.ivCreateScheme = ivCreateScheme;
    this.ivEmpty = ivEmpty;
    this.line = line;
    this.rvSchedule = rvSchedule;
    this.tvCreateScheme = tvCreateScheme;
    this.tvDate = tvDate;
    this.tvLunar = tvLunar;
    this.vCreateSchedule = vCreateSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back unattached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout params for that parent,
    // while the add is done only on request just below.
    View root = inflater.inflate(R.layout.pop_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScheduleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // A null result from any of the nine lookups breaks to the throw below; the binding is
    // returned from inside the block only when all nine are found.
    missingId: {
      id = R.id.b1;
      // The local is named barrier but is stored in field b1. The order of lookups decides which
      // id is reported: with ivEmpty and tvLunar both absent, the error names ivEmpty.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivCreateScheme;
      ImageView ivCreateScheme = rootView.findViewById(id);
      if (ivCreateScheme == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = rootView.findViewById(id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.tvCreateScheme;
      TextView tvCreateScheme = rootView.findViewById(id);
      if (tvCreateScheme == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.vCreateSchedule;
      View vCreateSchedule = rootView.findViewById(id);
      if (vCreateSchedule == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PopScheduleBinding((ConstraintLayout) rootView, barrier, ivCreateScheme, ivEmpty,
          line, rvSchedule, tvCreateScheme, tvDate, tvLunar, vCreateSchedule);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
