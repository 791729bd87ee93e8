/*
 * Wraps the dialog_select_talk layout, whose LinearLayout root holds a single ConversationLayout
 * from the imported UI kit. inflate passes the tree to bind, which looks up that one view and
 * either builds the binding or throws.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.brirato.dingdong.R;

public final class DialogSelectTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child; bind guarantees it is non-null and of type ConversationLayout.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  private DialogSelectTalkBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches; addView below does that
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTalkBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails the cast.
      return new DialogSelectTalkBinding((LinearLayout) rootView, conversationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, a failure always names conversation_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
