/*
 * Binds the schedule detail screen's layout to typed view references. The inflate overloads load
 * activity_schedule_detial into a view tree and hand it to bind. bind looks up every required
 * child by id and passes them all to the constructor. The resulting object holds a LinearLayout
 * root, final references to the containers, text, image and list views, and two nested bindings
 * for included layouts. Both ways in, inflating fresh or binding an existing tree, end in bind, so
 * a missing id fails the same way either way.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;
import com.brirato.dingdong.schedule.widget.FileContainerLayout;
import com.brirato.dingdong.widget.ItemOperateView;
import com.taltatia.library_base.component.DotView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

/**
 * Every field is final and assigned only in the constructor, so one instance describes exactly one
 * inflated tree; a new tree needs a new binding from inflate or bind.
 */
public final class ActivityScheduleDetialBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's outermost element has to be a
   * LinearLayout for a binding to be built.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScheduleDetailFileWrap;

  @NonNull
  public final ConstraintLayout clScheduleDetailTime;

  @NonNull
  public final DotView dotView;

  /**
   * A nested binding rather than a plain view: bind finds the include's root by id and wraps it
   * with LayoutNoPermissionBinding.bind, so the views inside the include are reached through this
   * object.
   */
  @NonNull
  public final LayoutNoPermissionBinding includeNoPermission;

  @NonNull
  public final ItemOperateView itemScheduleDetailCreator;

  @NonNull
  public final ItemOperateView itemScheduleDetailLocation;

  @NonNull
  public final ItemOperateView itemScheduleDetailStaff;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivScheduleDetailAttachmentIcon;

  @NonNull
  public final ImageView ivScheduleDetailState;

  /**
   * Looked up under the snake_case id ll_schedule_attachment while the field uses camelCase, so
   * this field and the id in bind are not spelled alike.
   */
  @NonNull
  public final FileContainerLayout llScheduleAttachment;

  @NonNull
  public final LinearLayout llScheduleDetailRemind;

  @NonNull
  public final LinearLayout llScheduleDetailStateWrap;

  @NonNull
  public final LinearLayout llScheduleDetailStateWrapInner;

  /**
   * Only the RecyclerView reference is stored; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvScheduleOperation;

  /**
   * Looked up under the snake_case id sv_schedule_detail_content, unlike most ids in this binding.
   */
  @NonNull
  public final ScrollView svScheduleDetailContent;

  @NonNull
  public final TextView tvScheduleDetailAttachmentTitle;

  @NonNull
  public final TextView tvScheduleDetailDateEnd;

  @NonNull
  public final TextView tvScheduleDetailDateStart;

  @NonNull
  public final TextView tvScheduleDetailDuration;

  @NonNull
  public final TextView tvScheduleDetailRecycle;

  @NonNull
  public final TextView tvScheduleDetailState;

  @NonNull
  public final TextView tvScheduleDetailTimeEnd;

  @NonNull
  public final TextView tvScheduleDetailTimeStart;

  @NonNull
  public final TextView tvScheduleDetailTitle;

  @NonNull
  public final TextView tvScheduleRemind;

  @NonNull
  public final View vScheduleDetailDivider;

  @NonNull
  public final View vScheduleLine1;

  @NonNull
  public final View vScheduleLine2;

  /**
   * Wraps the include found by R.id.vgTopBar in IncludeTitleBinding, so the title bar's own views
   * are reached through that binding.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityScheduleDetialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScheduleDetailFileWrap,
      @NonNull ConstraintLayout clScheduleDetailTime, @NonNull DotView dotView,
      @NonNull LayoutNoPermissionBinding includeNoPermission,
      @NonNull ItemOperateView itemScheduleDetailCreator,
      @NonNull ItemOperateView itemScheduleDetailLocation,
      @NonNull ItemOperateView itemScheduleDetailStaff, @NonNull ImageView ivArrow,
      @NonNull ImageView ivScheduleDetailAttachmentIcon, @NonNull ImageView ivScheduleDetailState,
      @NonNull FileContainerLayout llScheduleAttachment,
      @NonNull LinearLayout llScheduleDetailRemind,
      @NonNull LinearLayout llScheduleDetailStateWrap,
      @NonNull LinearLayout llScheduleDetailStateWrapInner,
      @NonNull RecyclerView rvScheduleOperation, @NonNull ScrollView svScheduleDetailContent,
      @NonNull TextView tvScheduleDetailAttachmentTitle,
      @NonNull TextView tvScheduleDetailDateEnd, @NonNull TextView tvScheduleDetailDateStart,
      @NonNull TextView tvScheduleDetailDuration, @NonNull TextView tvScheduleDetailRecycle,
      @NonNull TextView tvScheduleDetailState, @NonNull TextView tvScheduleDetailTimeEnd,
      @NonNull TextView tvScheduleDetailTimeStart, @NonNull TextView tvScheduleDetailTitle,
      @NonNull TextView tvScheduleRemind, @NonNull View vScheduleDetailDivider,
      @NonNull View vScheduleLine1, @NonNull View vScheduleLine2,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.clScheduleDetailFileWrap = clScheduleDetailFileWrap;
    this.clScheduleDetailTime = clScheduleDetailTime;
    this.dotView = dotView;
    this.includeNoPermission = includeNoPermission;
    this.itemScheduleDetailCreator = itemScheduleDetailCreator;
    this.itemScheduleDetailLocation = itemScheduleDetailLocation;
    this.itemScheduleDetailStaff = itemScheduleDetailStaff;
    this.ivArrow = ivArrow;
    this.ivScheduleDetailAttachmentIcon = ivScheduleDetailAttachmentIcon;
    this.ivScheduleDetailState = ivScheduleDetailState;
    this.llScheduleAttachment = llScheduleAttachment;
    this.llScheduleDetailRemind = llScheduleDetailRemind;
    this.llScheduleDetailStateWrap = llScheduleDetailStateWrap;
    this.llScheduleDetailStateWrapInner = llScheduleDetailStateWrapInner;
    this.rvScheduleOperation = rvScheduleOperation;
    this.svScheduleDetailContent = svScheduleDetailContent;
    this.tvScheduleDetailAttachmentTitle = tvScheduleDetailAttachmentTitle;
    this.tvScheduleDetailDateEnd = tvScheduleDetailDateEnd;
    this.tvScheduleDetailDateStart = tvScheduleDetailDateStart;
    this.tvScheduleDetailDuration = tvScheduleDetailDuration;
    this.tvScheduleDetailRecycle = tvScheduleDetailRecycle;
    this.tvScheduleDetailState = tvScheduleDetailState;
    this.tvScheduleDetailTimeEnd = tvScheduleDetailTimeEnd;
    this.tvScheduleDetailTimeStart = tvScheduleDetailTimeStart;
    this.tvScheduleDetailTitle = tvScheduleDetailTitle;
    this.tvScheduleRemind = tvScheduleRemind;
    this.vScheduleDetailDivider = vScheduleDetailDivider;
    this.vScheduleLine1 = vScheduleLine1;
    this.vScheduleLine2 = vScheduleLine2;
    this.vgTopBar = vgTopBar;
  }

  /**
   * Returns the same view bind received, typed as the LinearLayout; this is the view to hand to
   * setContentView or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached anywhere,
   * which is the usual case for an activity's content view.
   */
  @NonNull
  public static ActivityScheduleDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only so the inflater can build layout params for the root; inflation itself
   * never attaches, and the root is added afterwards only when attachToParent is true. With
   * attachToParent true, parent must be non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityScheduleDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and that root
    // is what bind has to receive.
    View root = inflater.inflate(R.layout.activity_schedule_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the new tree whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Checks the ids one by one in a fixed order, 30 in all, and builds the binding only when every
   * lookup succeeds. For example, if tvScheduleDetailDuration is absent, the block exits with id
   * equal to R.id.tvScheduleDetailDuration and the exception names that view. None of the views
   * later in the order are looked up.
   */
  @NonNull
  public static ActivityScheduleDetialBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the exception below.
    int id;
    // The block can only be left by the return at its end or by a break, so the code after it runs
    // only when some view was not found.
    missingId: {
      id = R.id.clScheduleDetailFileWrap;
      ConstraintLayout clScheduleDetailFileWrap = rootView.findViewById(id);
      if (clScheduleDetailFileWrap == null) {
        break missingId;
      }

      id = R.id.clScheduleDetailTime;
      ConstraintLayout clScheduleDetailTime = rootView.findViewById(id);
      if (clScheduleDetailTime == null) {
        break missingId;
      }

      id = R.id.dotView;
      DotView dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.includeNoPermission;
      // The include is found by the id on its root, not by an id of anything inside it.
      View includeNoPermission = rootView.findViewById(id);
      if (includeNoPermission == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and can throw before the remaining
      // lookups below run.
      LayoutNoPermissionBinding binding_includeNoPermission = LayoutNoPermissionBinding.bind(includeNoPermission);

      id = R.id.itemScheduleDetailCreator;
      ItemOperateView itemScheduleDetailCreator = rootView.findViewById(id);
      if (itemScheduleDetailCreator == null) {
        break missingId;
      }

      id = R.id.itemScheduleDetailLocation;
      ItemOperateView itemScheduleDetailLocation = rootView.findViewById(id);
      if (itemScheduleDetailLocation == null) {
        break missingId;
      }

      id = R.id.itemScheduleDetailStaff;
      ItemOperateView itemScheduleDetailStaff = rootView.findViewById(id);
      if (itemScheduleDetailStaff == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivScheduleDetailAttachmentIcon;
      ImageView ivScheduleDetailAttachmentIcon = rootView.findViewById(id);
      if (ivScheduleDetailAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.ivScheduleDetailState;
      ImageView ivScheduleDetailState = rootView.findViewById(id);
      if (ivScheduleDetailState == null) {
        break missingId;
      }

      // This snake_case id must stay matched with the camelCase field llScheduleAttachment.
      id = R.id.ll_schedule_attachment;
      FileContainerLayout llScheduleAttachment = rootView.findViewById(id);
      if (llScheduleAttachment == null) {
        break missingId;
      }

      id = R.id.llScheduleDetailRemind;
      LinearLayout llScheduleDetailRemind = rootView.findViewById(id);
      if (llScheduleDetailRemind == null) {
        break missingId;
      }

      id = R.id.llScheduleDetailStateWrap;
      LinearLayout llScheduleDetailStateWrap = rootView.findViewById(id);
      if (llScheduleDetailStateWrap == null) {
        break missingId;
      }

      id = R.id.llScheduleDetailStateWrapInner;
      LinearLayout llScheduleDetailStateWrapInner = rootView.findViewById(id);
      if (llScheduleDetailStateWrapInner == null) {
        break missingId;
      }

      id = R.id.rvScheduleOperation;
      RecyclerView rvScheduleOperation = rootView.findViewById(id);
      if (rvScheduleOperation == null) {
        break missingId;
      }

      // This snake_case id must stay matched with the camelCase field svScheduleDetailContent.
      id = R.id.sv_schedule_detail_content;
      ScrollView svScheduleDetailContent = rootView.findViewById(id);
      if (svScheduleDetailContent == null) {
        break missingId;
      }

      id = R.id.tvScheduleDetailAttachmentTitle;
      TextView tvScheduleDetailAttachmentTitle = rootView.findViewById(id);
      if (tvScheduleDetailAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleDetailDateEnd;
      TextView tvScheduleDetailDateEnd = rootView.findViewById(id);
      if (tvScheduleDetailDateEnd == null) {
        break missingId;
      }

      id = R.id.tvScheduleDetailDateStart;
      TextView tvScheduleDetailDateStart = rootView.findViewById(id);
      if (tvScheduleDetailDateStart == null) {
        break missingId;
      }

      id = R.id.tvScheduleDetailDuration;
      TextView tvScheduleDetailDuration = rootView.findViewById(id);
      if (tvScheduleDetailDuration == null) {
        break missingId;
      }

      id = R.id.tvScheduleDetailRecycle;
      TextView tvScheduleDetailRecycle = rootView.findViewById(id);
      if (tvScheduleDetailRecycle == null) {
        break missingId;
      }

      id = R.id.tvScheduleDetailState;
      TextView tvScheduleDetailState = rootView.findViewById(id);
      if (tvScheduleDetailState == null) {
        break missingId;
      }

      id = R.id.tvScheduleDetailTimeEnd;
      TextView tvScheduleDetailTimeEnd = rootView.findViewById(id);
      if (tvScheduleDetailTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvScheduleDetailTimeStart;
      TextView tvScheduleDetailTimeStart = rootView.findViewById(id);
      if (tvScheduleDetailTimeStart == null) {
        break missingId;
      }

      id = R.id.tvScheduleDetailTitle;
      TextView tvScheduleDetailTitle = rootView.findViewById(id);
      if (tvScheduleDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleRemind;
      TextView tvScheduleRemind = rootView.findViewById(id);
      if (tvScheduleRemind == null) {
        break missingId;
      }

      id = R.id.vScheduleDetailDivider;
      View vScheduleDetailDivider = rootView.findViewById(id);
      if (vScheduleDetailDivider == null) {
        break missingId;
      }

      id = R.id.vScheduleLine1;
      View vScheduleLine1 = rootView.findViewById(id);
      if (vScheduleLine1 == null) {
        break missingId;
      }

      id = R.id.vScheduleLine2;
      View vScheduleLine2 = rootView.findViewById(id);
      if (vScheduleLine2 == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // As with includeNoPermission, the title bar's children are checked by their own binding's
      // bind.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The LinearLayout cast happens only after all lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityScheduleDetialBinding((LinearLayout) rootView, clScheduleDetailFileWrap,
          clScheduleDetailTime, dotView, binding_includeNoPermission, itemScheduleDetailCreator,
          itemScheduleDetailLocation, itemScheduleDetailStaff, ivArrow, ivScheduleDetailAttachmentIcon,
          ivScheduleDetailState, llScheduleAttachment, llScheduleDetailRemind,
          llScheduleDetailStateWrap, llScheduleDetailStateWrapInner, rvScheduleOperation,
          svScheduleDetailContent, tvScheduleDetailAttachmentTitle, tvScheduleDetailDateEnd,
          tvScheduleDetailDateStart, tvScheduleDetailDuration, tvScheduleDetailRecycle,
          tvScheduleDetailState, tvScheduleDetailTimeEnd, tvScheduleDetailTimeStart,
          tvScheduleDetailTitle, tvScheduleRemind, vScheduleDetailDivider, vScheduleLine1,
          vScheduleLine2, binding_vgTopBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name instead of by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required view fails at binding time
    // rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
