/*
 * Holds references to the views of the dialog_date_timepickerview layout: six WheelViews, two
 * TextViews, a TabLayout and three LinearLayouts. inflate turns the layout into views and passes
 * the root to bind. bind fetches all twelve required IDs and builds the holder, throwing with the
 * resource name of the first missing one. This class only stores references; it fills no wheel,
 * handles no tab change and sets no listener.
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
import com.google.android.material.tabs.TabLayout;
import com.brirato.dingdong.schedule.R;

public final class DialogDateTimepickerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * Declared as a TextView, so the view under R.id.iv_cancel must be a TextView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TabLayout tabDateTimePicker;

  /**
   * timepicker, timepickerDate and timepickerTime are each looked up directly under the root by
   * their own ID; nothing here relies on one of them containing another.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final LinearLayout timepickerDate;

  @NonNull
  public final LinearLayout timepickerTime;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  /**
   * Assigns references as given without null checks; bind is the route that guarantees every one
   * was found.
   */
  public DialogDateTimepickerviewBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull TextView ivCancel, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull TabLayout tabDateTimePicker,
      @NonNull LinearLayout timepicker, @NonNull LinearLayout timepickerDate,
      @NonNull LinearLayout timepickerTime, @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.min = min;
    this.month = month;
    this.second = second;
    this.tabDateTimePicker = tabDateTimePicker;
    this.timepicker = timepicker;
    this.timepickerDate = timepickerDate;
    this.timepickerTime = timepickerTime;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimepickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the dialog's own root, which is
    // what bind expects; attaching, when requested, is done by hand afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_timepickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimepickerviewBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, day first and year last, and stop at the first null; e.g.
    // a layout lacking both month and year reports only month.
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

      // Some IDs use underscores (iv_cancel, tv_finish) while the fields are camel case, so
      // renaming an ID in the layout means changing the R.id reference here, not the field.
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

      id = R.id.tabDateTimePicker;
      TabLayout tabDateTimePicker = rootView.findViewById(id);
      if (tabDateTimePicker == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.timepickerDate;
      LinearLayout timepickerDate = rootView.findViewById(id);
      if (timepickerDate == null) {
        break missingId;
      }

      id = R.id.timepickerTime;
      LinearLayout timepickerTime = rootView.findViewById(id);
      if (timepickerTime == null) {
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

      // Reached only after all twelve lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new DialogDateTimepickerviewBinding((LinearLayout) rootView, day, hour, ivCancel, min,
          month, second, tabDateTimePicker, timepicker, timepickerDate, timepickerTime, tvFinish,
          year);
    }
    // Converts the numeric ID left by the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
