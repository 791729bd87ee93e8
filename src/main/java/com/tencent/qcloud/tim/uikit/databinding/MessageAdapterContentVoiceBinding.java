/*
 * Binds the message_adapter_content_voice layout: a LinearLayout root with a left icon, a right
 * icon and the body text. Both inflate overloads pass the freshly inflated root to bind, which
 * also works on an existing view. bind resolves all three children before constructing, so no
 * field of a returned binding is null.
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
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterContentVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconLeft;

  @NonNull
  public final ImageView imgIconRight;

  @NonNull
  public final TextView msgBodyTv;

  private MessageAdapterContentVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconLeft, @NonNull ImageView imgIconRight,
      @NonNull TextView msgBodyTv) {
    this.rootView = rootView;
    this.imgIconLeft = imgIconLeft;
    this.imgIconRight = imgIconRight;
    this.msgBodyTv = msgBodyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so the call returns this layout's root rather than the
    // parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.message_adapter_content_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentVoiceBinding bind(@NonNull View rootView) {
    // Lookups run left icon, right icon, then body text. The first one that returns null ends the
    // block with id still set to it, so a layout lacking both icons reports img_icon_left.
    int id;
    missingId: {
      id = R.id.img_icon_left;
      ImageView imgIconLeft = rootView.findViewById(id);
      if (imgIconLeft == null) {
        break missingId;
      }

      id = R.id.img_icon_right;
      ImageView imgIconRight = rootView.findViewById(id);
      if (imgIconRight == null) {
        break missingId;
      }

      id = R.id.msg_body_tv;
      TextView msgBodyTv = rootView.findViewById(id);
      if (msgBodyTv == null) {
        break missingId;
      }

      return new MessageAdapterContentVoiceBinding((LinearLayout) rootView, imgIconLeft,
          imgIconRight, msgBodyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
