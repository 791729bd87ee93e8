/*
 * Maps the activity_merge_message_list layout to fields: a chat layout view plus two included
 * layouts, the message option bar and the top bar, each exposed through its own binding. inflate
 * creates the layout and hands the root to bind. bind resolves the three IDs in order, wraps the
 * includes, and throws naming the first ID not found.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityMergeMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final LayoutMessageOptionBinding vgMessageOption;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityMergeMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatLayout chatLayout, @NonNull LayoutMessageOptionBinding vgMessageOption,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.vgMessageOption = vgMessageOption;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the explicit addView below does, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merge_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so a break leaves id on the missing view and skips the remaining
    // lookups.
    missingId: {
      id = R.id.chat_layout;
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.vgMessageOption;
      View vgMessageOption = rootView.findViewById(id);
      if (vgMessageOption == null) {
        break missingId;
      }
      LayoutMessageOptionBinding binding_vgMessageOption = LayoutMessageOptionBinding.bind(vgMessageOption);

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // All three lookups have succeeded by this point; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityMergeMessageListBinding((ConstraintLayout) rootView, chatLayout,
          binding_vgMessageOption, binding_vgTopBar);
    }
    // The integer ID is resolved to its resource name, so the thrown message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
