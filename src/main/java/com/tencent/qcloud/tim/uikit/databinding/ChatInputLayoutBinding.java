/*
 * Binds the chat input bar layout to typed fields. Either inflate method builds the view tree and
 * always passes it to bind, which looks up the required child views by resource id and stores them
 * in final fields, so callers never repeat findViewById. A tree that lacks any required view fails
 * when the binding is created, not on first use. The root LinearLayout is returned by getRoot()
 * and also stored as linInput.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;

/**
 * Instances are immutable; only bind calls the private constructor, and only after every lookup
 * has returned a non-null view.
 */
public final class ChatInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TIMMentionEditText chatMessageInput;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final ImageView faceBtn;

  /**
   * Same object as the root view; bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final View vInputOcclude;

  @NonNull
  public final ImageView voiceInputSwitch;

  private ChatInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TIMMentionEditText chatMessageInput, @NonNull Button chatVoiceInput,
      @NonNull ImageView faceBtn, @NonNull LinearLayout linInput, @NonNull ImageView moreBtn,
      @NonNull RelativeLayout moreGroups, @NonNull TextView sendBtn, @NonNull TextView tvMute,
      @NonNull View vInputOcclude, @NonNull ImageView voiceInputSwitch) {
    this.rootView = rootView;
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.faceBtn = faceBtn;
    this.linInput = linInput;
    this.moreBtn = moreBtn;
    this.moreGroups = moreGroups;
    this.sendBtn = sendBtn;
    this.tvMute = tvMute;
    this.vInputOcclude = vInputOcclude;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent can still supply layout params while attaching
    // stays under attachToParent's control; with true, inflate would return the parent instead of
    // the new root. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource that was not found.
    int id;
    // Lookups run in a fixed order and the first null jumps past the return. For example, if
    // face_btn is absent, the two earlier lookups succeed, id is left as R.id.face_btn, and that
    // name goes into the exception.
    missingId: {
      id = R.id.chat_message_input;
      TIMMentionEditText chatMessageInput = rootView.findViewById(id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.chat_voice_input;
      Button chatVoiceInput = rootView.findViewById(id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.face_btn;
      ImageView faceBtn = rootView.findViewById(id);
      if (faceBtn == null) {
        break missingId;
      }

      // No lookup is done, so this step cannot fail on a missing id, but a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout linInput = (LinearLayout) rootView;

      id = R.id.more_btn;
      ImageView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_groups;
      RelativeLayout moreGroups = rootView.findViewById(id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tvMute;
      TextView tvMute = rootView.findViewById(id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.vInputOcclude;
      View vInputOcclude = rootView.findViewById(id);
      if (vInputOcclude == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      ImageView voiceInputSwitch = rootView.findViewById(id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      return new ChatInputLayoutBinding((LinearLayout) rootView, chatMessageInput, chatVoiceInput,
          faceBtn, linInput, moreBtn, moreGroups, sendBtn, tvMute, vInputOcclude, voiceInputSwitch);
    }
    // getResourceName turns the integer id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
