/*
 * Binds the one-to-one audio-call screen layout to typed fields. Either inflate method loads the
 * layout and passes its root to bind. bind finds each required child by id and hands them, with
 * the root, to the private constructor. Every field is final and set once, so a binding keeps the
 * views that existed when bind ran. A layout edit that drops or renames one of these views fails
 * at bind with a NullPointerException naming the id, not later when the field is used.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.ui.audiocall.audiolayout.TRTCAudioLayoutManager;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Holds one final reference per required view; the fields, the ids bind looks up and the
 * constructor's parameter order must all stay in step when the layout changes.
 */
public final class TrtccallingAudiocallActivityCallMainBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottom;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references; those views
   * remain children of the root, not of the Group.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgHandsfree;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Typed to the project's own view class, so the element with id trtc_layout_manager must be that
   * class, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final TRTCAudioLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private TrtccallingAudiocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottom, @NonNull Group groupInviting, @NonNull ImageView imgDialing,
      @NonNull ImageView imgHandsfree, @NonNull ImageView imgHangup, @NonNull ImageView imgMute,
      @NonNull LinearLayout llDialing, @NonNull LinearLayout llHandsfree,
      @NonNull LinearLayout llHangup, @NonNull LinearLayout llImgContainer,
      @NonNull LinearLayout llMute, @NonNull Guideline topGuideLine,
      @NonNull TRTCAudioLayoutManager trtcLayoutManager, @NonNull TextView tvHangup,
      @NonNull TextView tvInvitingTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.groupInviting = groupInviting;
    this.imgDialing = imgDialing;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.topGuideLine = topGuideLine;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvHangup = tvHangup;
    this.tvInvitingTag = tvInvitingTag;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root instance on every call; this is the view to add to a container or set as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot somewhere itself.
   */
  @NonNull
  public static TrtccallingAudiocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtccallingAudiocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the call returns the layout's own root, which is what bind needs; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.trtccalling_audiocall_activity_call_main, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated instance of this layout; findViewById searches rootView and its
   * whole subtree.
   */
  @NonNull
  public static TrtccallingAudiocallActivityCallMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the failing id; with bottom
      // and group_inviting present but img_dialing absent, the message names img_dialing.
      id = R.id.bottom;
      Guideline bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.group_inviting;
      Group groupInviting = rootView.findViewById(id);
      if (groupInviting == null) {
        break missingId;
      }

      id = R.id.img_dialing;
      ImageView imgDialing = rootView.findViewById(id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_handsfree;
      ImageView imgHandsfree = rootView.findViewById(id);
      if (imgHandsfree == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = rootView.findViewById(id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = rootView.findViewById(id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      LinearLayout llDialing = rootView.findViewById(id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_handsfree;
      LinearLayout llHandsfree = rootView.findViewById(id);
      if (llHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = rootView.findViewById(id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_img_container;
      LinearLayout llImgContainer = rootView.findViewById(id);
      if (llImgContainer == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = rootView.findViewById(id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = rootView.findViewById(id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.trtc_layout_manager;
      TRTCAudioLayoutManager trtcLayoutManager = rootView.findViewById(id);
      if (trtcLayoutManager == null) {
        break missingId;
      }

      id = R.id.tv_hangup;
      TextView tvHangup = rootView.findViewById(id);
      if (tvHangup == null) {
        break missingId;
      }

      id = R.id.tv_inviting_tag;
      TextView tvInvitingTag = rootView.findViewById(id);
      if (tvInvitingTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new TrtccallingAudiocallActivityCallMainBinding((ConstraintLayout) rootView, bottom,
          groupInviting, imgDialing, imgHandsfree, imgHangup, imgMute, llDialing, llHandsfree,
          llHangup, llImgContainer, llMute, topGuideLine, trtcLayoutManager, tvHangup, tvInvitingTag,
          tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
