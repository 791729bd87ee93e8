/*
 * Binds the chat pop-up menu container: a RecyclerView for the menu entries inside a FrameLayout
 * root. inflate builds the view tree and always calls bind, which requires the RecyclerView and
 * stores it in a final field along with the root. The root also serves as menuContentLayout, so
 * two fields point at one view.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class ChatPopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chatPopMenuContentView;

  /**
   * The same object as the root view that getRoot() returns, not a separate child.
   */
  @NonNull
  public final FrameLayout menuContentLayout;

  private ChatPopMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chatPopMenuContentView, @NonNull FrameLayout menuContentLayout) {
    this.rootView = rootView;
    this.chatPopMenuContentView = chatPopMenuContentView;
    this.menuContentLayout = menuContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view is left to attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.chat_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopMenuLayoutBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource that was not found.
    int id;
    // Only one lookup can fail, so id always names chat_pop_menu_content_view when an exception is
    // thrown.
    missingId: {
      id = R.id.chat_pop_menu_content_view;
      RecyclerView chatPopMenuContentView = rootView.findViewById(id);
      if (chatPopMenuContentView == null) {
        break missingId;
      }

      // No lookup is made; the root itself is reused, and a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout menuContentLayout = (FrameLayout) rootView;

      return new ChatPopMenuLayoutBinding((FrameLayout) rootView, chatPopMenuContentView,
          menuContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
