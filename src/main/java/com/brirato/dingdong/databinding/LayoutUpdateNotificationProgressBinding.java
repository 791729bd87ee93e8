/*
 * Inflates or wraps the layout_update_notification_progress view tree and exposes its ProgressBar
 * and TextView together with the LinearLayout root. Both inflate overloads end in bind, which
 * resolves the two children by id in order and throws naming the first one it cannot find. A
 * returned binding therefore has non-null fields.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class LayoutUpdateNotificationProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final TextView notificationText;

  private LayoutUpdateNotificationProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar notificationProgress, @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.notificationProgress = notificationProgress;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateNotificationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateNotificationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; the addView below attaches the view
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_update_notification_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateNotificationProgressBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, which the code after the block turns into a
    // resource name; with notification_progress found but notification_text absent, the message
    // names notification_text.
    missingId: {
      id = R.id.notification_progress;
      ProgressBar notificationProgress = rootView.findViewById(id);
      if (notificationProgress == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      // The root is cast, not searched, so a layout whose root is not a LinearLayout throws
      // ClassCastException even when both children exist.
      return new LayoutUpdateNotificationProgressBinding((LinearLayout) rootView,
          notificationProgress, notificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
