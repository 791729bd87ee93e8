/*
 * Holds typed references to the views of the group chat layout, so callers reach each widget
 * through a final field instead of looking it up by id. Either inflate overload creates the layout
 * and passes its root to bind. bind finds every required view by id in a fixed order and builds
 * the holder, and callers that already have an inflated tree can call bind directly. Two included
 * sections are exposed as nested bindings rather than as bare views. Because every field is final,
 * an instance keeps the same view objects for its whole life.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupChatBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ImageView ivCloseRiskWarning;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRiskWarning;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeRead;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvWarningContent;

  /**
   * Nested binding for the section found under R.id.vgMessageOption, not a View itself; its inner
   * widgets are reached through it.
   */
  @NonNull
  public final LayoutMessageOptionBinding vgMessageOption;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityGroupChatBinding(@NonNull LinearLayout rootView, @NonNull ChatLayout chatLayout,
      @NonNull ConstraintLayout clNotice, @NonNull ImageView ivCloseRiskWarning, @NonNull View line,
      @NonNull LinearLayout llRiskWarning, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeRead, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvWarningContent,
      @NonNull LayoutMessageOptionBinding vgMessageOption, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.clNotice = clNotice;
    this.ivCloseRiskWarning = ivCloseRiskWarning;
    this.line = line;
    this.llRiskWarning = llRiskWarning;
    this.tvNotice = tvNotice;
    this.tvNoticeRead = tvNoticeRead;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvWarningContent = tvWarningContent;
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
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here and the
    // addView call below does the attaching. With attachToParent true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a lookup returns null, id still names that view. Only
    // the first absent view in this order is reported, even if later ones are absent too: if
    // chat_layout resolves but clNotice does not, the break leaves id equal to R.id.clNotice.
    missingId: {
      // The id is chat_layout while the field is chatLayout, so search the layout for the id name
      // when changing this view.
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

      id = R.id.ivCloseRiskWarning;
      ImageView ivCloseRiskWarning = rootView.findViewById(id);
      if (ivCloseRiskWarning == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llRiskWarning;
      LinearLayout llRiskWarning = rootView.findViewById(id);
      if (llRiskWarning == null) {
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

      id = R.id.tvWarningContent;
      TextView tvWarningContent = rootView.findViewById(id);
      if (tvWarningContent == null) {
        break missingId;
      }

      id = R.id.vgMessageOption;
      View vgMessageOption = rootView.findViewById(id);
      if (vgMessageOption == null) {
        break missingId;
      }
      // The nested bind runs only after its root view is found; an exception thrown inside it
      // leaves this method uncaught.
      LayoutMessageOptionBinding binding_vgMessageOption = LayoutMessageOptionBinding.bind(vgMessageOption);

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Reached only when every lookup succeeded. Arguments are positional, so swapping two of the
      // same type, such as two TextViews, would compile but assign the wrong views.
      return new ActivityGroupChatBinding((LinearLayout) rootView, chatLayout, clNotice,
          ivCloseRiskWarning, line, llRiskWarning, tvNotice, tvNoticeRead, tvNoticeTime,
          tvNoticeTitle, tvWarningContent, binding_vgMessageOption, binding_vgTopBar);
    }
    // getResourceName turns the integer id into its resource name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
