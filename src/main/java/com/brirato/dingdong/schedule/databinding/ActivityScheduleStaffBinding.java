/*
 * Holds references to the activity_schedule_staff layout's TabLayout, ViewPager2 and a nested
 * binding for the included top bar. inflate builds the view tree from the layout without attaching
 * it, then passes the root to bind. bind finds the three required views and returns the holder, or
 * throws with the resource name of the first ID it could not find.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brirato.dingdong.schedule.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityScheduleStaffBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabScheduleStaffType;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  /**
   * This class only stores the pager; it does not link it to tabScheduleStaffType.
   */
  @NonNull
  public final ViewPager2 vpScheduleStaffType;

  public ActivityScheduleStaffBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabScheduleStaffType, @NonNull IncludeTitleBinding vgTopBar,
      @NonNull ViewPager2 vpScheduleStaffType) {
    this.rootView = rootView;
    this.tabScheduleStaffType = tabScheduleStaffType;
    this.vgTopBar = vgTopBar;
    this.vpScheduleStaffType = vpScheduleStaffType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root, not the parent; the parent
    // still supplies layout params, and attaching happens explicitly below when asked for.
    View root = inflater.inflate(R.layout.activity_schedule_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleStaffBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Lookups run tab, then top bar, then pager, and the top bar's nested binding is built before
    // the pager is checked, so IncludeTitleBinding.bind runs even when the pager turns out to be
    // missing.
    missingId: {
      id = R.id.tabScheduleStaffType;
      TabLayout tabScheduleStaffType = rootView.findViewById(id);
      if (tabScheduleStaffType == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      id = R.id.vpScheduleStaffType;
      ViewPager2 vpScheduleStaffType = rootView.findViewById(id);
      if (vpScheduleStaffType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivityScheduleStaffBinding((LinearLayout) rootView, tabScheduleStaffType,
          binding_vgTopBar, vpScheduleStaffType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
