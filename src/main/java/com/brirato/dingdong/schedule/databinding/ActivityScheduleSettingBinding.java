/*
 * Holds direct references to the views of the activity_schedule_setting layout: four
 * SwitchButtons, three TextViews, the three ConstraintLayout rows and a nested binding for the
 * included top bar. Either inflate overload turns the layout resource into a view tree and hands
 * its root to bind. bind looks up every required ID under that root and only then builds the
 * immutable holder. If any ID is absent it throws an exception naming it. getRoot returns the
 * LinearLayout that all the other views were found under.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.brirato.dingdong.schedule.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityScheduleSettingBinding implements ViewBinding {
  /**
   * The root the other views were found under; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton sNotRemindRefusedScheme;

  @NonNull
  public final SwitchButton sRemindBeRefusedScheme;

  @NonNull
  public final SwitchButton sShowLunar;

  @NonNull
  public final SwitchButton sShowRefuse;

  @NonNull
  public final TextView tvAllDaySchemeToastTime;

  @NonNull
  public final TextView tvDefaultDuration;

  @NonNull
  public final TextView tvNotAllDaySchemeToastTime;

  @NonNull
  public final ConstraintLayout vgAllDaySchemeToastTime;

  @NonNull
  public final ConstraintLayout vgDefaultDuration;

  @NonNull
  public final ConstraintLayout vgNotAllDaySchemeToastTime;

  /**
   * Not a view but a nested binding, built from the view found under R.id.vgTopBar, so the title
   * bar's children are reached through this object rather than directly.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  /**
   * Stores each reference as given with no checks; bind is the path that makes sure none of them
   * is null before calling this.
   */
  public ActivityScheduleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton sNotRemindRefusedScheme, @NonNull SwitchButton sRemindBeRefusedScheme,
      @NonNull SwitchButton sShowLunar, @NonNull SwitchButton sShowRefuse,
      @NonNull TextView tvAllDaySchemeToastTime, @NonNull TextView tvDefaultDuration,
      @NonNull TextView tvNotAllDaySchemeToastTime,
      @NonNull ConstraintLayout vgAllDaySchemeToastTime,
      @NonNull ConstraintLayout vgDefaultDuration,
      @NonNull ConstraintLayout vgNotAllDaySchemeToastTime, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.sNotRemindRefusedScheme = sNotRemindRefusedScheme;
    this.sRemindBeRefusedScheme = sRemindBeRefusedScheme;
    this.sShowLunar = sShowLunar;
    this.sShowRefuse = sShowRefuse;
    this.tvAllDaySchemeToastTime = tvAllDaySchemeToastTime;
    this.tvDefaultDuration = tvDefaultDuration;
    this.tvNotAllDaySchemeToastTime = tvNotAllDaySchemeToastTime;
    this.vgAllDaySchemeToastTime = vgAllDaySchemeToastTime;
    this.vgDefaultDuration = vgDefaultDuration;
    this.vgNotAllDaySchemeToastTime = vgNotAllDaySchemeToastTime;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no container to resolve against and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that container; false
    // stops the inflater from attaching, because with attaching it would return the parent, and
    // bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.activity_schedule_setting, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleSettingBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id at the first view not found
    // in this listed order; e.g. if both sShowLunar and tvDefaultDuration are absent, only
    // sShowLunar is reported.
    missingId: {
      id = R.id.sNotRemindRefusedScheme;
      // findViewById checks rootView and all its descendants and yields null when no view has this
      // ID; a view of another type under this ID fails at this assignment with ClassCastException.
      SwitchButton sNotRemindRefusedScheme = rootView.findViewById(id);
      if (sNotRemindRefusedScheme == null) {
        break missingId;
      }

      id = R.id.sRemindBeRefusedScheme;
      SwitchButton sRemindBeRefusedScheme = rootView.findViewById(id);
      if (sRemindBeRefusedScheme == null) {
        break missingId;
      }

      id = R.id.sShowLunar;
      SwitchButton sShowLunar = rootView.findViewById(id);
      if (sShowLunar == null) {
        break missingId;
      }

      id = R.id.sShowRefuse;
      SwitchButton sShowRefuse = rootView.findViewById(id);
      if (sShowRefuse == null) {
        break missingId;
      }

      id = R.id.tvAllDaySchemeToastTime;
      TextView tvAllDaySchemeToastTime = rootView.findViewById(id);
      if (tvAllDaySchemeToastTime == null) {
        break missingId;
      }

      id = R.id.tvDefaultDuration;
      TextView tvDefaultDuration = rootView.findViewById(id);
      if (tvDefaultDuration == null) {
        break missingId;
      }

      id = R.id.tvNotAllDaySchemeToastTime;
      TextView tvNotAllDaySchemeToastTime = rootView.findViewById(id);
      if (tvNotAllDaySchemeToastTime == null) {
        break missingId;
      }

      id = R.id.vgAllDaySchemeToastTime;
      ConstraintLayout vgAllDaySchemeToastTime = rootView.findViewById(id);
      if (vgAllDaySchemeToastTime == null) {
        break missingId;
      }

      id = R.id.vgDefaultDuration;
      ConstraintLayout vgDefaultDuration = rootView.findViewById(id);
      if (vgDefaultDuration == null) {
        break missingId;
      }

      id = R.id.vgNotAllDaySchemeToastTime;
      ConstraintLayout vgNotAllDaySchemeToastTime = rootView.findViewById(id);
      if (vgNotAllDaySchemeToastTime == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Looked up as a plain View because only the IncludeTitleBinding built from it is kept.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Reached only when all eleven lookups found a view.
      return new ActivityScheduleSettingBinding((LinearLayout) rootView, sNotRemindRefusedScheme,
          sRemindBeRefusedScheme, sShowLunar, sShowRefuse, tvAllDaySchemeToastTime,
          tvDefaultDuration, tvNotAllDaySchemeToastTime, vgAllDaySchemeToastTime,
          vgDefaultDuration, vgNotAllDaySchemeToastTime, binding_vgTopBar);
    }
    // getResourceName gives the full package:type/entry name, which makes the message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
