/*
 * Holds typed references to every view the schedule-creation screen layout needs, so screen code
 * can use them without looking each one up by ID. The inflate overloads build the view tree from
 * R.layout.activity_schedule_create and hand its root to bind. bind finds each required view by
 * ID, wraps the included top bar in its own IncludeTitleBinding, and passes everything to the
 * constructor. If any ID is absent, bind throws before an instance exists, so a returned binding
 * always has all its fields filled. The fields are final and are set once, in the constructor.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.brirato.dingdong.schedule.R;
import com.brirato.dingdong.schedule.widget.FileContainerLayout;
import com.brirato.dingdong.widget.ItemOperateView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

/**
 * An instance is tied to one inflated view tree, and its fields point into that tree rather than
 * into copies of the views.
 */
public final class ActivityScheduleCreateBinding implements ViewBinding {
  /**
   * Outermost view of the layout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemOperateView itemScheduleCreateEndTime;

  @NonNull
  public final ItemOperateView itemScheduleCreateLocation;

  @NonNull
  public final ItemOperateView itemScheduleCreateRemind;

  @NonNull
  public final ItemOperateView itemScheduleCreateRepeat;

  @NonNull
  public final ItemOperateView itemScheduleCreateStaff;

  @NonNull
  public final ImageView ivScheduleCreateDateDivider;

  @NonNull
  public final FileContainerLayout llScheduleAttachment;

  @NonNull
  public final SwitchButton switchScheduleCreate;

  @NonNull
  public final TextView tvLocationTextLength;

  @NonNull
  public final TextView tvScheduleAttachmentBtn;

  @NonNull
  public final TextView tvScheduleAttachmentTitle;

  @NonNull
  public final TextView tvScheduleCreateCancel;

  @NonNull
  public final TextView tvScheduleCreateDateEnd;

  @NonNull
  public final TextView tvScheduleCreateDateStart;

  @NonNull
  public final TextView tvScheduleCreateEnsure;

  /**
   * Typed as EditText despite its prefix, so callers can read and change the entered text
   * directly.
   */
  @NonNull
  public final EditText tvScheduleCreateName;

  @NonNull
  public final TextView tvScheduleCreateTimeEnd;

  @NonNull
  public final TextView tvScheduleCreateTimeStart;

  @NonNull
  public final View vClickHelperEnd;

  @NonNull
  public final View vClickHelperStart;

  /**
   * A nested binding rather than a View, so the top bar's own children are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  /**
   * Stores each argument as given with no null checks of its own, so bind is the path that
   * guarantees every reference is non-null.
   */
  public ActivityScheduleCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ItemOperateView itemScheduleCreateEndTime,
      @NonNull ItemOperateView itemScheduleCreateLocation,
      @NonNull ItemOperateView itemScheduleCreateRemind,
      @NonNull ItemOperateView itemScheduleCreateRepeat,
      @NonNull ItemOperateView itemScheduleCreateStaff,
      @NonNull ImageView ivScheduleCreateDateDivider,
      @NonNull FileContainerLayout llScheduleAttachment,
      @NonNull SwitchButton switchScheduleCreate, @NonNull TextView tvLocationTextLength,
      @NonNull TextView tvScheduleAttachmentBtn, @NonNull TextView tvScheduleAttachmentTitle,
      @NonNull TextView tvScheduleCreateCancel, @NonNull TextView tvScheduleCreateDateEnd,
      @NonNull TextView tvScheduleCreateDateStart, @NonNull TextView tvScheduleCreateEnsure,
      @NonNull EditText tvScheduleCreateName, @NonNull TextView tvScheduleCreateTimeEnd,
      @NonNull TextView tvScheduleCreateTimeStart, @NonNull View vClickHelperEnd,
      @NonNull View vClickHelperStart, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.itemScheduleCreateEndTime = itemScheduleCreateEndTime;
    this.itemScheduleCreateLocation = itemScheduleCreateLocation;
    this.itemScheduleCreateRemind = itemScheduleCreateRemind;
    this.itemScheduleCreateRepeat = itemScheduleCreateRepeat;
    this.itemScheduleCreateStaff = itemScheduleCreateStaff;
    this.ivScheduleCreateDateDivider = ivScheduleCreateDateDivider;
    this.llScheduleAttachment = llScheduleAttachment;
    this.switchScheduleCreate = switchScheduleCreate;
    this.tvLocationTextLength = tvLocationTextLength;
    this.tvScheduleAttachmentBtn = tvScheduleAttachmentBtn;
    this.tvScheduleAttachmentTitle = tvScheduleAttachmentTitle;
    this.tvScheduleCreateCancel = tvScheduleCreateCancel;
    this.tvScheduleCreateDateEnd = tvScheduleCreateDateEnd;
    this.tvScheduleCreateDateStart = tvScheduleCreateDateStart;
    this.tvScheduleCreateEnsure = tvScheduleCreateEnsure;
    this.tvScheduleCreateName = tvScheduleCreateName;
    this.tvScheduleCreateTimeEnd = tvScheduleCreateTimeEnd;
    this.tvScheduleCreateTimeStart = tvScheduleCreateTimeStart;
    this.vClickHelperEnd = vClickHelperEnd;
    this.vClickHelperStart = vClickHelperStart;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ActivityScheduleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-based layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off, because LayoutInflater returns the parent instead of
    // the layout's own root when it attaches, and bind needs that own root.
    View root = inflater.inflate(R.layout.activity_schedule_create, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails on the null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleCreateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so after a break it names the view that
    // was not found.
    int id;
    // A labeled block: every failed lookup breaks out of it, skipping the return and reaching the
    // throw below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if several views are absent
      // only the first one in this order is reported.
      id = R.id.item_schedule_create_end_time;
      ItemOperateView itemScheduleCreateEndTime = rootView.findViewById(id);
      if (itemScheduleCreateEndTime == null) {
        break missingId;
      }

      id = R.id.item_schedule_create_location;
      ItemOperateView itemScheduleCreateLocation = rootView.findViewById(id);
      if (itemScheduleCreateLocation == null) {
        break missingId;
      }

      id = R.id.item_schedule_create_remind;
      ItemOperateView itemScheduleCreateRemind = rootView.findViewById(id);
      if (itemScheduleCreateRemind == null) {
        break missingId;
      }

      id = R.id.item_schedule_create_repeat;
      ItemOperateView itemScheduleCreateRepeat = rootView.findViewById(id);
      if (itemScheduleCreateRepeat == null) {
        break missingId;
      }

      id = R.id.item_schedule_create_staff;
      ItemOperateView itemScheduleCreateStaff = rootView.findViewById(id);
      if (itemScheduleCreateStaff == null) {
        break missingId;
      }

      id = R.id.iv_schedule_create_date_divider;
      ImageView ivScheduleCreateDateDivider = rootView.findViewById(id);
      if (ivScheduleCreateDateDivider == null) {
        break missingId;
      }

      id = R.id.ll_schedule_attachment;
      FileContainerLayout llScheduleAttachment = rootView.findViewById(id);
      if (llScheduleAttachment == null) {
        break missingId;
      }

      id = R.id.switch_schedule_create;
      SwitchButton switchScheduleCreate = rootView.findViewById(id);
      if (switchScheduleCreate == null) {
        break missingId;
      }

      // This ID is camel-cased unlike most others here, so it must match the layout exactly as
      // written.
      id = R.id.tvLocationTextLength;
      TextView tvLocationTextLength = rootView.findViewById(id);
      if (tvLocationTextLength == null) {
        break missingId;
      }

      id = R.id.tv_schedule_attachment_btn;
      TextView tvScheduleAttachmentBtn = rootView.findViewById(id);
      if (tvScheduleAttachmentBtn == null) {
        break missingId;
      }

      id = R.id.tv_schedule_attachment_title;
      TextView tvScheduleAttachmentTitle = rootView.findViewById(id);
      if (tvScheduleAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleCreateCancel;
      TextView tvScheduleCreateCancel = rootView.findViewById(id);
      if (tvScheduleCreateCancel == null) {
        break missingId;
      }

      id = R.id.tv_schedule_create_date_end;
      TextView tvScheduleCreateDateEnd = rootView.findViewById(id);
      if (tvScheduleCreateDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_schedule_create_date_start;
      TextView tvScheduleCreateDateStart = rootView.findViewById(id);
      if (tvScheduleCreateDateStart == null) {
        break missingId;
      }

      id = R.id.tvScheduleCreateEnsure;
      TextView tvScheduleCreateEnsure = rootView.findViewById(id);
      if (tvScheduleCreateEnsure == null) {
        break missingId;
      }

      id = R.id.tv_schedule_create_name;
      // Cast by assignment to EditText, so the view under this ID must be an EditText or a
      // subclass.
      EditText tvScheduleCreateName = rootView.findViewById(id);
      if (tvScheduleCreateName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_create_time_end;
      TextView tvScheduleCreateTimeEnd = rootView.findViewById(id);
      if (tvScheduleCreateTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_schedule_create_time_start;
      TextView tvScheduleCreateTimeStart = rootView.findViewById(id);
      if (tvScheduleCreateTimeStart == null) {
        break missingId;
      }

      id = R.id.v_click_helper_end;
      View vClickHelperEnd = rootView.findViewById(id);
      if (vClickHelperEnd == null) {
        break missingId;
      }

      id = R.id.v_click_helper_start;
      View vClickHelperStart = rootView.findViewById(id);
      if (vClickHelperStart == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Found as a plain View because only the included layout's root is needed here; its children
      // are resolved by the nested binding.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // Binding the included bar happens only after all other lookups succeed, so a missing
      // top-bar root is reported like any other missing view.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityScheduleCreateBinding((LinearLayout) rootView, itemScheduleCreateEndTime,
          itemScheduleCreateLocation, itemScheduleCreateRemind, itemScheduleCreateRepeat,
          itemScheduleCreateStaff, ivScheduleCreateDateDivider, llScheduleAttachment,
          switchScheduleCreate, tvLocationTextLength, tvScheduleAttachmentBtn,
          tvScheduleAttachmentTitle, tvScheduleCreateCancel, tvScheduleCreateDateEnd,
          tvScheduleCreateDateStart, tvScheduleCreateEnsure, tvScheduleCreateName,
          tvScheduleCreateTimeEnd, tvScheduleCreateTimeStart, vClickHelperEnd, vClickHelperStart,
          binding_vgTopBar);
    }
    // Reached only through a break, so id is the lookup that failed, and getResourceName turns it
    // into its full readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the method's non-null contract; a caller sees,
    // for example, the name of tv_schedule_create_name if that EditText was removed from the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
