/*
 * Binds the merged-message list layout to typed fields: a ChatLayout plus two included
 * sub-layouts, the message options and the title bar. The inflate overloads inflate the layout
 * detached and pass its root to bind. bind finds each child by id in order, wraps each include in
 * its own binding class, and constructs the instance, or throws naming the first missing id.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityMergeMessageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by R.id.chat_layout rather than by a name matching the field, so the layout must
   * keep that id for bind to succeed.
   */
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final LayoutMessageOptionBinding vgMessageOption;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityMergeMessageListBinding(@NonNull ConstraintLayout rootView,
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
    // The root is added to parent only after inflating, so bind gets the layout root; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_merge_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeMessageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks chat_layout, then vgMessageOption, then vgTopBar; the first one not found is the one
    // reported.
    missingId: {
      id = R.id.chat_layout;
      ChatLayout chatLayout = (ChatLayout) rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.vgMessageOption;
      View vgMessageOption = rootView.findViewById(id);
      if (vgMessageOption == null) {
        break missingId;
      }
      // Only called once the view is known to exist; the resulting object exposes the included
      // layout's children.
      LayoutMessageOptionBinding binding_vgMessageOption =
          LayoutMessageOptionBinding.bind(vgMessageOption);

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The cast requires a ConstraintLayout root, and ClassCastException follows otherwise.
      return new ActivityMergeMessageListBinding((ConstraintLayout) rootView, chatLayout,
          binding_vgMessageOption, binding_vgTopBar);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
