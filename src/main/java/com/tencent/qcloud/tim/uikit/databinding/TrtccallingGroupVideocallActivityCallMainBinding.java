/*
 * Binds the group video call screen's layout to typed view references. inflate loads the layout
 * resource and hands its root to bind. bind finds each of twenty-five child views by ID and passes
 * them, with the root, to the private constructor, which exposes them as final fields. getRoot
 * returns the ConstraintLayout root. If any view is not found, bind throws instead of returning a
 * partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCGroupVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.R;

public final class TrtccallingGroupVideocallActivityCallMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHorizontalBottom;

  @NonNull
  public final Guideline glHorizontalTop;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView ivDialing;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final RoundCornerImageView ivSponsorAvatar;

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
  public final LinearLayout llOpenCamera;

  @NonNull
  public final LinearLayout llSwitchAudioCall;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final View shadeSponsor;

  @NonNull
  public final ImageView switchCamera;

  /**
   * Found by findViewById like every other field, so this is a view placed in the layout, typed as
   * TRTCGroupVideoLayoutManager.
   */
  @NonNull
  public final TRTCGroupVideoLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvSponsorUserName;

  @NonNull
  public final TextView tvSponsorVideoTag;

  @NonNull
  public final TextView tvTime;

  private TrtccallingGroupVideocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalBottom, @NonNull Guideline glHorizontalTop,
      @NonNull Group groupInviting, @NonNull ImageView imgCamera, @NonNull ImageView ivDialing,
      @NonNull ImageView ivHandsfree, @NonNull ImageView ivHangup, @NonNull ImageView ivMute,
      @NonNull RoundCornerImageView ivSponsorAvatar, @NonNull LinearLayout llDialing,
      @NonNull LinearLayout llHandsfree, @NonNull LinearLayout llHangup,
      @NonNull LinearLayout llImgContainer, @NonNull LinearLayout llMute,
      @NonNull LinearLayout llOpenCamera, @NonNull LinearLayout llSwitchAudioCall,
      @NonNull RecyclerView rvMember, @NonNull View shadeSponsor, @NonNull ImageView switchCamera,
      @NonNull TRTCGroupVideoLayoutManager trtcLayoutManager, @NonNull TextView tvHangup,
      @NonNull TextView tvInvitingTag, @NonNull TextView tvSponsorUserName,
      @NonNull TextView tvSponsorVideoTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.glHorizontalBottom = glHorizontalBottom;
    this.glHorizontalTop = glHorizontalTop;
    this.groupInviting = groupInviting;
    this.imgCamera = imgCamera;
    this.ivDialing = ivDialing;
    this.ivHandsfree = ivHandsfree;
    this.ivHangup = ivHangup;
    this.ivMute = ivMute;
    this.ivSponsorAvatar = ivSponsorAvatar;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.llOpenCamera = llOpenCamera;
    this.llSwitchAudioCall = llSwitchAudioCall;
    this.rvMember = rvMember;
    this.shadeSponsor = shadeSponsor;
    this.switchCamera = switchCamera;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvHangup = tvHangup;
    this.tvInvitingTag = tvInvitingTag;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvSponsorVideoTag = tvSponsorVideoTag;
    this.tvTime = tvTime;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific APIs on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static TrtccallingGroupVideocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtccallingGroupVideocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is always
    // left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.trtccalling_group_videocall_activity_call_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, such as one inflated elsewhere;
   * findViewById also matches the view itself.
   */
  @NonNull
  public static TrtccallingGroupVideocallActivityCallMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so on a break it still holds the ID that failed. Lookups run
    // in this order and stop at the first missing view. For example, if iv_mute is absent but the
    // seven views before it are found, id is R.id.iv_mute and the later views are never searched.
    missingId: {
      id = R.id.gl_horizontal_bottom;
      Guideline glHorizontalBottom = rootView.findViewById(id);
      if (glHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = rootView.findViewById(id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.group_inviting;
      Group groupInviting = rootView.findViewById(id);
      if (groupInviting == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.iv_dialing;
      ImageView ivDialing = rootView.findViewById(id);
      if (ivDialing == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = rootView.findViewById(id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = rootView.findViewById(id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_sponsor_avatar;
      RoundCornerImageView ivSponsorAvatar = rootView.findViewById(id);
      if (ivSponsorAvatar == null) {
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

      id = R.id.ll_open_camera;
      LinearLayout llOpenCamera = rootView.findViewById(id);
      if (llOpenCamera == null) {
        break missingId;
      }

      id = R.id.ll_switch_audio_call;
      LinearLayout llSwitchAudioCall = rootView.findViewById(id);
      if (llSwitchAudioCall == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.shade_sponsor;
      View shadeSponsor = rootView.findViewById(id);
      if (shadeSponsor == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageView switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.trtc_layout_manager;
      TRTCGroupVideoLayoutManager trtcLayoutManager = rootView.findViewById(id);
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

      id = R.id.tv_sponsor_user_name;
      TextView tvSponsorUserName = rootView.findViewById(id);
      if (tvSponsorUserName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_video_tag;
      TextView tvSponsorVideoTag = rootView.findViewById(id);
      if (tvSponsorVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It is reached
      // only after all twenty-five lookups succeed.
      return new TrtccallingGroupVideocallActivityCallMainBinding((ConstraintLayout) rootView,
          glHorizontalBottom, glHorizontalTop, groupInviting, imgCamera, ivDialing, ivHandsfree,
          ivHangup, ivMute, ivSponsorAvatar, llDialing, llHandsfree, llHangup, llImgContainer,
          llMute, llOpenCamera, llSwitchAudioCall, rvMember, shadeSponsor, switchCamera,
          trtcLayoutManager, tvHangup, tvInvitingTag, tvSponsorUserName, tvSponsorVideoTag, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message points at the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
