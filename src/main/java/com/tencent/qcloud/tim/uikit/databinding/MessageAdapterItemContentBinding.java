/*
 * Wraps the inflated message_adapter_item_content layout and exposes its fourteen id-named child
 * views as final fields, so callers skip repeated findViewById lookups. Both inflate overloads
 * funnel into bind. bind resolves every id in a fixed order under the root and passes the views to
 * the private constructor, and the root itself is kept privately and returned by getRoot. The root
 * handed to bind must be a RelativeLayout that contains all fourteen ids, or bind throws rather
 * than returning a partial binding.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;

public final class MessageAdapterItemContentBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout; it is private, so getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final TextView audioUnread;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final UserIconView leftUserIconView;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final ConstraintLayout msgContentLl;

  @NonNull
  public final UserIconView rightUserIconView;

  @NonNull
  public final ProgressBar stripProgressBar;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View vSelector;

  /**
   * Private, so the only way to build an instance is bind, which has already checked that every
   * argument was found and is non-null.
   */
  private MessageAdapterItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout all, @NonNull TextView audioUnread, @NonNull TextView chatTimeTv,
      @NonNull TextView isReadTv, @NonNull ImageView ivSelector,
      @NonNull UserIconView leftUserIconView, @NonNull ImageView messageStatusIv,
      @NonNull FrameLayout msgContentFl, @NonNull ConstraintLayout msgContentLl,
      @NonNull UserIconView rightUserIconView, @NonNull ProgressBar stripProgressBar,
      @NonNull TextView tvReadNum, @NonNull TextView userNameTv, @NonNull View vSelector) {
    this.rootView = rootView;
    this.all = all;
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.isReadTv = isReadTv;
    this.ivSelector = ivSelector;
    this.leftUserIconView = leftUserIconView;
    this.messageStatusIv = messageStatusIv;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.rightUserIconView = rightUserIconView;
    this.stripProgressBar = stripProgressBar;
    this.tvReadNum = tvReadNum;
    this.userNameTv = userNameTv;
    this.vSelector = vSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so inflate returns the layout's own root rather than
   * the parent, then adds it manually when asked. Passing a parent still lets the inflater build
   * layout params from it. When attachToParent is true, parent must be non-null, because addView
   * is called on it directly.
   */
  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in declaration order; findViewById searches the root and its
   * descendants. Only after every view is found is the root cast to RelativeLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so on break it still holds the id that failed. For
    // example, if all and audio_unread resolve but chat_time_tv does not, the block exits with id
    // equal to R.id.chat_time_tv, and the later ids are never looked up.
    missingId: {
      id = R.id.all;
      RelativeLayout all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.audio_unread;
      TextView audioUnread = rootView.findViewById(id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.chat_time_tv;
      TextView chatTimeTv = rootView.findViewById(id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = rootView.findViewById(id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageView ivSelector = rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      UserIconView leftUserIconView = rootView.findViewById(id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = rootView.findViewById(id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = rootView.findViewById(id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      ConstraintLayout msgContentLl = rootView.findViewById(id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      UserIconView rightUserIconView = rootView.findViewById(id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.stripProgressBar;
      ProgressBar stripProgressBar = rootView.findViewById(id);
      if (stripProgressBar == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vSelector;
      View vSelector = rootView.findViewById(id);
      if (vSelector == null) {
        break missingId;
      }

      return new MessageAdapterItemContentBinding((RelativeLayout) rootView, all, audioUnread,
          chatTimeTv, isReadTv, ivSelector, leftUserIconView, messageStatusIv, msgContentFl,
          msgContentLl, rightUserIconView, stripProgressBar, tvReadNum, userNameTv, vSelector);
    }
    // Runs only when a lookup broke out of the block; getResourceName turns the numeric id into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
