/*
 * Wraps the activity_group_chat layout, whose LinearLayout root holds a ChatLayout, a
 * ConstraintLayout, a plain View, four TextViews and two included layouts. inflate builds the tree
 * and bind finds each view by id in order, binding the two includes through
 * LayoutMessageOptionBinding and IncludeTitleBinding so they are held as nested bindings. A
 * missing id makes bind throw, so a built instance has no null field.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id is chat_layout, unlike the camel-case ids of the other views.
   */
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final ConstraintLayout clNotice;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeRead;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Nested binding for the vgMessageOption include; its own fields reach that layout's children.
   */
  @NonNull
  public final LayoutMessageOptionBinding vgMessageOption;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityGroupChatBinding(@NonNull LinearLayout rootView,
      @NonNull ChatLayout chatLayout, @NonNull ConstraintLayout clNotice, @NonNull View line,
      @NonNull TextView tvNotice, @NonNull TextView tvNoticeRead, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle, @NonNull LayoutMessageOptionBinding vgMessageOption,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.clNotice = clNotice;
    this.line = line;
    this.tvNotice = tvNotice;
    this.tvNoticeRead = tvNoticeRead;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.vgMessageOption = vgMessageOption;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below instead of by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept.
    int id;
    missingId: {
      id = R.id.chat_layout;
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.clNotice;
      ConstraintLayout clNotice = rootView.findViewById(id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, so whatever view type sits at R.id.line is accepted and kept.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeRead;
      TextView tvNoticeRead = rootView.findViewById(id);
      if (tvNoticeRead == null) {
        break missingId;
      }

      id = R.id.tvNoticeTime;
      TextView tvNoticeTime = rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.vgMessageOption;
      // Looked up as a View and handed on to the include's binding rather than stored.
      View vgMessageOption = rootView.findViewById(id);
      if (vgMessageOption == null) {
        break missingId;
      }
      // An exception from this nested bind is not caught here and leaves the method before
      // vgTopBar is looked up.
      LayoutMessageOptionBinding binding_vgMessageOption = LayoutMessageOptionBinding.bind(vgMessageOption);

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Casting to LinearLayout assumes that root type; any other throws ClassCastException.
      return new ActivityGroupChatBinding((LinearLayout) rootView, chatLayout, clNotice, line,
          tvNotice, tvNoticeRead, tvNoticeTime, tvNoticeTitle, binding_vgMessageOption,
          binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
