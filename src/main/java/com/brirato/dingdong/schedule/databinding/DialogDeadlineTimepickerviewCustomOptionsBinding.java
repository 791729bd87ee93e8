/*
 * Holds references to the views of the dialog_deadline_timepickerview_custom_options layout: six
 * WheelViews, a SwitchButton, three TextViews and a LinearLayout. inflate produces the view tree
 * without attaching it and hands the root to bind. bind looks up all eleven required IDs in a
 * fixed order and only then builds the immutable holder. If a lookup comes back null, bind throws
 * with that ID's resource name, so a successful return means every field is usable.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.kyleduo.switchbutton.SwitchButton;
import com.brirato.dingdong.schedule.R;

public final class DialogDeadlineTimepickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * Declared as a TextView, so whatever view carries R.id.iv_cancel must be a TextView for bind to
   * succeed.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * A SwitchButton from the kyleduo switchbutton library; bind fails with ClassCastException if
   * the view under R.id.switch_schedule_deadline is of another type.
   */
  @NonNull
  public final SwitchButton switchScheduleDeadline;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  /**
   * Takes already-found views and stores them unchanged; callers normally reach it through bind,
   * which checks each view first.
   */
  public DialogDeadlineTimepickerviewCustomOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull TextView ivCancel,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull SwitchButton switchScheduleDeadline, @NonNull LinearLayout timepicker,
      @NonNull TextView tvCenter, @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.min = min;
    this.month = month;
    this.second = second;
    this.switchScheduleDeadline = switchScheduleDeadline;
    this.timepicker = timepicker;
    this.tvCenter = tvCenter;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeadlineTimepickerviewCustomOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeadlineTimepickerviewCustomOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; when attaching is
    // wanted it is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deadline_timepickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeadlineTimepickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so on a break it still holds the ID that failed; e.g. if
    // tvCenter and year are both absent, tvCenter is the one reported because it is searched
    // first.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      // This ID and tv_finish use underscores while tvCenter does not, so each R.id reference must
      // match the layout spelling exactly.
      id = R.id.switch_schedule_deadline;
      SwitchButton switchScheduleDeadline = rootView.findViewById(id);
      if (switchScheduleDeadline == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogDeadlineTimepickerviewCustomOptionsBinding((LinearLayout) rootView, day, hour,
          ivCancel, min, month, second, switchScheduleDeadline, timepicker, tvCenter, tvFinish,
          year);
    }
    // getResourceName yields the full package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
