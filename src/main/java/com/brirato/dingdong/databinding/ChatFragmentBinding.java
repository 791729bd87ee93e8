/*
 * Binds the chat_fragment layout, a LinearLayout root that holds a single ChatLayout. inflate
 * creates the layout and calls bind, which requires the chat_layout id and otherwise throws a
 * NullPointerException naming it.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.brirato.dingdong.R;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ChatLayout comes from the Tencent TIM UI kit, so the view under chat_layout must be of that
   * type.
   */
  @NonNull
  public final ChatLayout chatLayout;

  private ChatFragmentBinding(@NonNull LinearLayout rootView, @NonNull ChatLayout chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; a true attachToParent then calls addView, so parent must not be null.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The single required lookup; if it returns null, the break leaves id set to chat_layout for
      // the message.
      id = R.id.chat_layout;
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      // Reached only when chatLayout was found; the root must be a LinearLayout.
      return new ChatFragmentBinding((LinearLayout) rootView, chatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
