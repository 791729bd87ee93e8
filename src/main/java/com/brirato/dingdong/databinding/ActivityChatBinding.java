/*
 * Binds the activity_chat layout, whose root is a ConstraintLayout, exposing a chat layout view, a
 * recycler view and two included sub-layouts. For each include, bind finds the include's root by
 * id and then hands it to that layout's own binding class. The resulting holder therefore nests a
 * LayoutMessageOptionBinding and an IncludeTitleBinding. Lookups run in a fixed order, and the
 * first absent id stops construction with a NullPointerException that names it.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityChatBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout chatLayout;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAppMessageFilter;

  @androidx.annotation.NonNull
  public final LayoutMessageOptionBinding vgMessageOption;

  @androidx.annotation.NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityChatBinding(@androidx.annotation.NonNull
  androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull
  com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout chatLayout, @androidx.annotation.NonNull
  androidx.recyclerview.widget.RecyclerView rvAppMessageFilter,
      @androidx.annotation.NonNull LayoutMessageOptionBinding vgMessageOption,
      @androidx.annotation.NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.rvAppMessageFilter = rvAppMessageFilter;
    this.vgMessageOption = vgMessageOption;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the inflated root, which bind
    // needs. The parent, when given, only supplies layout params. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityChatBinding bind(@androidx.annotation.NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The order is chat_layout, rvAppMessageFilter, vgMessageOption, vgTopBar. If chat_layout is
    // present and rvAppMessageFilter is absent, id still holds rvAppMessageFilter at the break,
    // and the two includes are never looked up.
    missingId: {
      id = R.id.chat_layout;
      com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.rvAppMessageFilter;
      androidx.recyclerview.widget.RecyclerView rvAppMessageFilter = rootView.findViewById(id);
      if (rvAppMessageFilter == null) {
        break missingId;
      }

      id = R.id.vgMessageOption;
      // Fetched as a plain View because only the include's presence is checked here. Its children
      // are resolved by LayoutMessageOptionBinding.bind, and any exception from that call passes
      // straight out of this method uncaught.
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
      // The title bar is bound last, so a missing vgTopBar is reported only after the
      // message-option include has already been bound.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityChatBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          chatLayout, rvAppMessageFilter, binding_vgMessageOption, binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
