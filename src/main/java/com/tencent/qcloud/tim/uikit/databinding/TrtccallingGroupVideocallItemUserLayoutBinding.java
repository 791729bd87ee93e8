/*
 * Binds the per-user tile layout of the group video call, whose views are inflated into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout to the
 * parent and then binds the parent itself, so getRoot returns that parent. bind looks up five
 * views by ID and throws, naming the resource of the first one not found.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TrtccallingGroupVideocallItemUserLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, not a view from
   * the tile layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundCornerImageView imgHead;

  @NonNull
  public final ImageView ivAudioInput;

  @NonNull
  public final ProgressBar progressBarAudio;

  @NonNull
  public final TXCloudVideoView trtcCloudView;

  @NonNull
  public final TextView tvName;

  private TrtccallingGroupVideocallItemUserLayoutBinding(@NonNull View rootView,
      @NonNull RoundCornerImageView imgHead, @NonNull ImageView ivAudioInput,
      @NonNull ProgressBar progressBarAudio, @NonNull TXCloudVideoView trtcCloudView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivAudioInput = ivAudioInput;
    this.progressBarAudio = progressBarAudio;
    this.trtcCloudView = trtcCloudView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtccallingGroupVideocallItemUserLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked by hand because the layout is always attached. The two-argument inflate attaches to
    // a non-null parent, and the binding's root is the parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.trtccalling_group_videocall_item_user_layout, parent);
    // Binds parent rather than the inflated view, so the lookups search all of parent, including
    // any children it had before this call.
    return bind(parent);
  }

  @NonNull
  public static TrtccallingGroupVideocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Same scheme as the main screen binding: img_head is looked up first and tv_name last, and id
    // names the first missing view when the exception is thrown.
    missingId: {
      id = R.id.img_head;
      RoundCornerImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_audio_input;
      ImageView ivAudioInput = rootView.findViewById(id);
      if (ivAudioInput == null) {
        break missingId;
      }

      id = R.id.progress_bar_audio;
      ProgressBar progressBarAudio = rootView.findViewById(id);
      if (progressBarAudio == null) {
        break missingId;
      }

      id = R.id.trtc_cloud_view;
      TXCloudVideoView trtcCloudView = rootView.findViewById(id);
      if (trtcCloudView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View whose subtree has the five IDs can be bound.
      return new TrtccallingGroupVideocallItemUserLayoutBinding(rootView, imgHead, ivAudioInput,
          progressBarAudio, trtcCloudView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
