/*
 * Binds the per-user item layout of the audio call to typed fields: a shade frame, a head image,
 * an audio-input icon and a name label. Unlike the screen bindings, inflate adds the layout's
 * views directly into the given parent and binds the parent itself. getRoot therefore returns that
 * parent, not a separate root view.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView;
import com.tencent.qcloud.tim.uikit.R;

public final class TrtccallingAudiocallItemUserLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flShade;

  @NonNull
  public final RoundCornerImageView imgHead;

  @NonNull
  public final ImageView ivAudioInput;

  @NonNull
  public final TextView tvName;

  private TrtccallingAudiocallItemUserLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout flShade, @NonNull RoundCornerImageView imgHead,
      @NonNull ImageView ivAudioInput, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flShade = flShade;
    this.imgHead = imgHead;
    this.ivAudioInput = ivAudioInput;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtccallingAudiocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException naming parent before any inflation, despite
    // the NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the views land inside parent; bind
    // then searches from parent, so other views with the same ids already in parent could be found
    // first.
    inflater.inflate(R.layout.trtccalling_audiocall_item_user_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TrtccallingAudiocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups follow a fixed order and id tracks the last attempt, so the exception names the
      // first of the four views that is missing.
      id = R.id.fl_shade;
      FrameLayout flShade = rootView.findViewById(id);
      if (flShade == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can serve as the root here.
      return new TrtccallingAudiocallItemUserLayoutBinding(rootView, flShade, imgHead, ivAudioInput,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
