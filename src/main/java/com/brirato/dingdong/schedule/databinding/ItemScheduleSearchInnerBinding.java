/*
 * Binds one inner search-result row: four text views (date span, day, weekday and schedule title)
 * and three plain views. The inflate overloads create the tree from item_schedule_search_inner and
 * pass its root to bind. bind looks up the seven children by ID in declaration order and stops at
 * the first one that is absent, reporting its resource name in a NullPointerException. Otherwise
 * it builds the binding with the root cast to ConstraintLayout.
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

public final class ItemScheduleSearchInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateSpan;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * This and the next two fields are held as View, not a subclass, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View vDateBottomDiv;

  @NonNull
  public final View vDateContainer;

  @NonNull
  public final View vLine;

  public ItemScheduleSearchInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDateSpan, @NonNull TextView tvDay, @NonNull TextView tvScheduleTitle,
      @NonNull TextView tvWeekDay, @NonNull View vDateBottomDiv, @NonNull View vDateContainer,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvDateSpan = tvDateSpan;
    this.tvDay = tvDay;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvWeekDay = tvWeekDay;
    this.vDateBottomDiv = vDateBottomDiv;
    this.vDateContainer = vDateContainer;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleSearchInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleSearchInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_search_inner, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleSearchInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, so when several views are missing only the first is
    // reported; with tvDay and vLine both absent, the message names tvDay.
    missingId: {
      id = R.id.tvDateSpan;
      TextView tvDateSpan = rootView.findViewById(id);
      if (tvDateSpan == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      TextView tvScheduleTitle = rootView.findViewById(id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = rootView.findViewById(id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // From here on the lookups expect plain View results, so a view of any type with these IDs
      // is accepted.
      id = R.id.vDateBottomDiv;
      View vDateBottomDiv = rootView.findViewById(id);
      if (vDateBottomDiv == null) {
        break missingId;
      }

      id = R.id.vDateContainer;
      View vDateContainer = rootView.findViewById(id);
      if (vDateContainer == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemScheduleSearchInnerBinding((ConstraintLayout) rootView, tvDateSpan, tvDay,
          tvScheduleTitle, tvWeekDay, vDateBottomDiv, vDateContainer, vLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
