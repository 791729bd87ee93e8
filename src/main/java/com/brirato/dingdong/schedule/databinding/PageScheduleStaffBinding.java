/*
 * Binds a staff page with a LinearLayout root and an rvStaffList list. The inflate overloads
 * create the tree from page_schedule_staff and pass the root to bind. bind returns the binding
 * only when the list is found, and otherwise throws naming its ID.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

public final class PageScheduleStaffBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStaffList;

  public PageScheduleStaffBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStaffList) {
    this.rootView = rootView;
    this.rvStaffList = rvStaffList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageScheduleStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageScheduleStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_schedule_staff, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageScheduleStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvStaffList;
      RecyclerView rvStaffList = rootView.findViewById(id);
      if (rvStaffList == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new PageScheduleStaffBinding((LinearLayout) rootView, rvStaffList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
