/*
 * Inflates or wraps the bottom date-selector dialog layout and keeps typed references to its
 * calendar, month arrows, text labels, barrier and divider. Both inflate overloads end in bind,
 * which resolves every required view under the root by id. It then either builds the binding or
 * throws, naming the first id it could not find. Views are resolved once and kept in final fields,
 * so callers read them from the binding rather than searching the tree again.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.brirato.dingdong.common.R;

public final class DialogButtomDateSelectorBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the given view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvSelectStartTime;

  @NonNull
  public final View vLine;

  public DialogButtomDateSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CalendarView calendarView, @NonNull ImageView ivLastMonth,
      @NonNull ImageView ivNextMonth, @NonNull TextView tvClear, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvSelectStartTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.calendarView = calendarView;
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvCurrentDate = tvCurrentDate;
    this.tvSelectStartTime = tvSelectStartTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtomDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtomDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: parent only supplies layout params, and the addView
    // below does the attaching. Passing attachToParent true therefore needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_buttom_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtomDateSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one, starting with the barrier.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivLastMonth;
      ImageView ivLastMonth = rootView.findViewById(id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = rootView.findViewById(id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = rootView.findViewById(id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvSelectStartTime;
      TextView tvSelectStartTime = rootView.findViewById(id);
      if (tvSelectStartTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, so every argument here satisfies the
      // @NonNull fields.
      return new DialogButtomDateSelectorBinding((ConstraintLayout) rootView, barrier, calendarView,
          ivLastMonth, ivNextMonth, tvClear, tvConfirm, tvCurrentDate, tvSelectStartTime, vLine);
    }
    // getResourceName turns the int id into a name of the form package:type/entry; a missing
    // tvConfirm, for example, yields a message ending in id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
