/*
 * Binds the chat camera capture layout: a FrameLayout root with a VideoView preview, a
 * CaptureLayout, a FoucsView, back, flash, photo and switch images, a back container and an
 * rlOperationButton layout. inflate creates the tree detached, optionally adds it to the parent,
 * and passes it to bind. bind resolves the nine views by id in a fixed order and stores them in
 * final fields, so callers use the widgets directly.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.video.CaptureLayout;
import com.tencent.qcloud.tim.uikit.component.video.FoucsView;

/**
 * The constructor is private and reached only from bind once all lookups succeed, so no field of a
 * returned binding is null.
 */
public final class ChatInputCameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final FoucsView fouceView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final RelativeLayout rlOperationButton;

  @NonNull
  public final VideoView videoPreview;

  private ChatInputCameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backContainer, @NonNull CaptureLayout captureLayout,
      @NonNull FoucsView fouceView, @NonNull ImageView imageBack, @NonNull ImageView imageFlash,
      @NonNull ImageView imagePhoto, @NonNull ImageView imageSwitch,
      @NonNull RelativeLayout rlOperationButton, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.captureLayout = captureLayout;
    this.fouceView = fouceView;
    this.imageBack = imageBack;
    this.imageFlash = imageFlash;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.rlOperationButton = rlOperationButton;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params while the add stays under the flag
    // below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chat_input_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputCameraViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a failure leaves that id for the message. For
    // example, if image_flash is missing, backContainer through image_back are found and id stays
    // image_flash, so the exception names it. image_photo and the later views are never searched.
    missingId: {
      id = R.id.backContainer;
      LinearLayout backContainer = rootView.findViewById(id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.capture_layout;
      CaptureLayout captureLayout = rootView.findViewById(id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      FoucsView fouceView = rootView.findViewById(id);
      if (fouceView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = rootView.findViewById(id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = rootView.findViewById(id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = rootView.findViewById(id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.rlOperationButton;
      RelativeLayout rlOperationButton = rootView.findViewById(id);
      if (rlOperationButton == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      // This is reached only when all nine views exist. The root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new ChatInputCameraViewBinding((FrameLayout) rootView, backContainer, captureLayout,
          fouceView, imageBack, imageFlash, imagePhoto, imageSwitch, rlOperationButton,
          videoPreview);
    }
    // The id is converted to its resource name, so the failure states which view the layout lacks,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
