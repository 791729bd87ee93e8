/*
 * Holds typed references to the views of one inflated time-picker dialog layout: six WheelView
 * columns, an inner LinearLayout and three TextViews, all held next to the LinearLayout root. Both
 * inflate overloads inflate R.layout.dialog_timepickerview_custom_options and hand the root to
 * bind. bind finds every child by id and calls the constructor, and it can also wrap a root that
 * was inflated elsewhere. Every field is final and set once in the constructor, so a binding stays
 * tied to the single view tree it was built from.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.brirato.dingdong.common.R;

public final class DialogTimepickerviewCustomOptionsBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * Declared and looked up as a TextView, so any code that uses it gets text-view methods, not
   * image-view ones.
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
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  public DialogTimepickerviewCustomOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull TextView ivCancel,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvCenter, @NonNull TextView tvFinish,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.min = min;
    this.month = month;
    this.second = second;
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
  public static DialogTimepickerviewCustomOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimepickerviewCustomOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the inflater build LayoutParams
    // from parent, and the addView below does the attaching. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_timepickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimepickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // The lookups run in a fixed order from day to year. If, say, both hour and year are absent,
    // the loop stops at hour, and only hour's name reaches the exception.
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

      // Only reached once all ten lookups succeed. The cast still throws ClassCastException when
      // the root itself is not a LinearLayout.
      return new DialogTimepickerviewCustomOptionsBinding((LinearLayout) rootView, day, hour,
          ivCancel, min, month, second, timepicker, tvCenter, tvFinish, year);
    }
    // Reached only through a break, with id holding the first missing view's id, which is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
