/*
 * View binding for the activity_schedule layout. inflate builds the view tree and hands its root
 * to bind, which looks up each required child by id and wraps the included top bar in its own
 * IncludeTitleBinding. The object keeps final references to these views, and getRoot returns the
 * ConstraintLayout root. A layout missing any of these ids fails at bind time with a
 * NullPointerException naming the id.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;
import com.brirato.dingdong.schedule.widget.ScheduleCalendarView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScheduleCalendarView calendarView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBackToMonth;

  @NonNull
  public final ImageView ivStudyWeekSection;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final TextView tvStudyWeekSection;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMask;

  @NonNull
  public final LinearLayout vSelectSectionCode;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScheduleCalendarView calendarView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBackToMonth, @NonNull ImageView ivStudyWeekSection,
      @NonNull RecyclerView rvSections, @NonNull TextView tvStudyWeekSection, @NonNull View vLine,
      @NonNull View vMask, @NonNull LinearLayout vSelectSectionCode,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivAdd = ivAdd;
    this.ivBackToMonth = ivBackToMonth;
    this.ivStudyWeekSection = ivStudyWeekSection;
    this.rvSections = rvSections;
    this.tvStudyWeekSection = tvStudyWeekSection;
    this.vLine = vLine;
    this.vMask = vMask;
    this.vSelectSectionCode = vSelectSectionCode;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand lets the parent supply layout
    // params while the root, not the parent, is bound. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Lookups stop at the first missing view, so only that id is reported. Reaching the end of the
    // block returns the binding.
    missingId: {
      id = R.id.calendarView;
      ScheduleCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBackToMonth;
      ImageView ivBackToMonth = rootView.findViewById(id);
      if (ivBackToMonth == null) {
        break missingId;
      }

      id = R.id.ivStudyWeekSection;
      ImageView ivStudyWeekSection = rootView.findViewById(id);
      if (ivStudyWeekSection == null) {
        break missingId;
      }

      id = R.id.rvSections;
      RecyclerView rvSections = rootView.findViewById(id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.tvStudyWeekSection;
      TextView tvStudyWeekSection = rootView.findViewById(id);
      if (tvStudyWeekSection == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.vSelectSectionCode;
      LinearLayout vSelectSectionCode = rootView.findViewById(id);
      if (vSelectSectionCode == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // The include's root is exposed through its own binding class rather than as a plain View.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityScheduleBinding((ConstraintLayout) rootView, calendarView, ivAdd,
          ivBackToMonth, ivStudyWeekSection, rvSections, tvStudyWeekSection, vLine, vMask,
          vSelectSectionCode, binding_vgTopBar);
    }
    // Reached only through a break. For example, a missing vMask gives a resource name ending in
    // id/vMask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
