/*
 * Holds typed references to the six child views of the message_adapter_content_image layout and to
 * its RelativeLayout root. A caller inflates once, then sets the image, progress ring, progress
 * text, video duration and play button without further lookups. Both inflate overloads end in
 * bind, which also accepts a view that is already inflated. bind resolves every child before
 * building the object, so a returned binding never holds a null field.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.taltatia.library_base.component.MyCircleProgress;

public final class MessageAdapterContentImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImageIv;

  @NonNull
  public final MyCircleProgress fileProgressBar;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final TextView tvProgressRate;

  @NonNull
  public final TextView videoDurationTv;

  @NonNull
  public final ImageView videoPlayBtn;

  private MessageAdapterContentImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentImageIv, @NonNull MyCircleProgress fileProgressBar,
      @NonNull RelativeLayout relProgress, @NonNull TextView tvProgressRate,
      @NonNull TextView videoDurationTv, @NonNull ImageView videoPlayBtn) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.fileProgressBar = fileProgressBar;
    this.relProgress = relProgress;
    this.tvProgressRate = tvProgressRate;
    this.videoDurationTv = videoDurationTv;
    this.videoPlayBtn = videoPlayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the binding receives the inflated root rather than the parent. A
    // given parent still supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentImageBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so when a lookup fails the break leaves it naming
    // that view. Lookups run in field order and only the first missing view is reported: a layout
    // lacking both fileProgressBar and relProgress reports fileProgressBar.
    int id;
    missingId: {
      id = R.id.content_image_iv;
      ImageView contentImageIv = rootView.findViewById(id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.fileProgressBar;
      MyCircleProgress fileProgressBar = rootView.findViewById(id);
      if (fileProgressBar == null) {
        break missingId;
      }

      id = R.id.relProgress;
      RelativeLayout relProgress = rootView.findViewById(id);
      if (relProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressRate;
      TextView tvProgressRate = rootView.findViewById(id);
      if (tvProgressRate == null) {
        break missingId;
      }

      id = R.id.video_duration_tv;
      TextView videoDurationTv = rootView.findViewById(id);
      if (videoDurationTv == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      ImageView videoPlayBtn = rootView.findViewById(id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // RelativeLayout.
      return new MessageAdapterContentImageBinding((RelativeLayout) rootView, contentImageIv,
          fileProgressBar, relProgress, tvProgressRate, videoDurationTv, videoPlayBtn);
    }
    // Resolves the numeric id to its package:type/entry name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
