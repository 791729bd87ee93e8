/*
 * Binds a search-result row whose only required child is the rvMonthSchedules list. The inflate
 * overloads build the view tree from item_schedule_search and hand its root to bind. bind returns
 * the binding, or throws when the list is absent.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

public final class ItemScheduleSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMonthSchedules;

  public ItemScheduleSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMonthSchedules) {
    this.rootView = rootView;
    this.rvMonthSchedules = rvMonthSchedules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_schedule_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvMonthSchedules;
      RecyclerView rvMonthSchedules = rootView.findViewById(id);
      if (rvMonthSchedules == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new ItemScheduleSearchBinding((ConstraintLayout) rootView, rvMonthSchedules);
    }
    // With a single lookup in the block, id can only be R.id.rvMonthSchedules when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
