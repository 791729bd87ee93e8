/*
 * Binds the message_adapter_item_empty layout, resolving two child views by id under a
 * RelativeLayout root and holding them as final fields. inflate hands its result to bind, which
 * throws if either id is absent, so a returned binding always has both views set.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final FrameLayout msgContentFl;

  /**
   * Private; reached only from bind after both lookups succeed.
   */
  private MessageAdapterItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTimeTv, @NonNull FrameLayout msgContentFl) {
    this.rootView = rootView;
    this.chatTimeTv = chatTimeTv;
    this.msgContentFl = msgContentFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, so the returned view is the layout root and the parent only
   * supplies layout params. A true attachToParent then needs a non-null parent for addView.
   */
  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If chat_time_tv is found but msg_content_fl is not, id is left at R.id.msg_content_fl and
    // the exception names that view; the root cast runs only when both are found.
    missingId: {
      id = R.id.chat_time_tv;
      TextView chatTimeTv = rootView.findViewById(id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = rootView.findViewById(id);
      if (msgContentFl == null) {
        break missingId;
      }

      return new MessageAdapterItemEmptyBinding((RelativeLayout) rootView, chatTimeTv,
          msgContentFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
