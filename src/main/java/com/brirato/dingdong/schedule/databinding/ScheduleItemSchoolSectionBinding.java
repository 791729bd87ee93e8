/*
 * Binds the schedule_item_school_section layout, whose root is itself a Button; inflate inflates
 * the layout and optionally adds it to a parent, and bind wraps the root.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

public final class ScheduleItemSchoolSectionBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final Button btnSchoolSection;

  public ScheduleItemSchoolSectionBinding(@NonNull Button rootView,
      @NonNull Button btnSchoolSection) {
    this.rootView = rootView;
    this.btnSchoolSection = btnSchoolSection;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemSchoolSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemSchoolSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_item_school_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemSchoolSectionBinding bind(@NonNull View rootView) {
    // No lookup would touch a null root and casting null does not throw, so this check is what
    // stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself, not a child found by id; a root that is not a Button throws
    // ClassCastException here.
    Button btnSchoolSection = (Button) rootView;

    return new ScheduleItemSchoolSectionBinding((Button) rootView, btnSchoolSection);
  }
}
