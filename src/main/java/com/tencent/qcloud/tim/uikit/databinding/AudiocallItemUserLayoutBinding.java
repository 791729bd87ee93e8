/*
 * Binds the audio call user tile: a shade frame, head image, loading indicator, audio progress bar
 * and name label. inflate puts the layout's views straight into a required parent and binds that
 * parent, so the parent becomes the root and the five views are found among its children.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class AudiocallItemUserLayoutBinding implements ViewBinding {
  /**
   * When created through inflate, this is the caller's parent, not a view made from the layout. No
   * cast is applied, so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flShade;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final ProgressBar pbAudio;

  @NonNull
  public final TextView tvName;

  private AudiocallItemUserLayoutBinding(@NonNull View rootView, @NonNull FrameLayout flShade,
      @NonNull ImageView imgHead, @NonNull AVLoadingIndicatorView loadingView,
      @NonNull ProgressBar pbAudio, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flShade = flShade;
    this.imgHead = imgHead;
    this.loadingView = loadingView;
    this.pbAudio = pbAudio;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so it is checked here. Without a parent
    // there is nothing to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the views are added directly to the parent, and bind then
    // searches the parent. Calling this twice on the same parent adds a second set of children.
    inflater.inflate(R.layout.audiocall_item_user_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AudiocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run fl_shade, img_head, loading_view, pb_audio, tv_name. The first null leaves
    // the block with its id kept for the exception.
    missingId: {
      id = R.id.fl_shade;
      FrameLayout flShade = rootView.findViewById(id);
      if (flShade == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pb_audio;
      ProgressBar pbAudio = rootView.findViewById(id);
      if (pbAudio == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AudiocallItemUserLayoutBinding(rootView, flShade, imgHead, loadingView, pbAudio,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
