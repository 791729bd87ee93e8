/*
 * Binds layout_update_notification_progress, a LinearLayout holding a ProgressBar and a TextView,
 * to typed fields. The one-argument inflate passes a null parent, so the root gets no parent
 * layout params and is left unattached. The three-argument form adds the root to parent only when
 * attachToParent is true. Both forms end in bind, which looks up notification_progress and then
 * notification_text.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.R;

public final class LayoutUpdateNotificationProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final TextView notificationText;

  public LayoutUpdateNotificationProgressBinding(@NonNull LinearLayout rootView,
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
    // attachToParent true with a null parent fails at addView, so that combination needs a parent.
    View root = inflater.inflate(R.layout.layout_update_notification_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateNotificationProgressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.notification_progress;
      ProgressBar notificationProgress = (ProgressBar) rootView.findViewById(id);
      if (notificationProgress == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = (TextView) rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      // This is reached only when both lookups found views, and the root cast then requires a
      // LinearLayout root.
      return new LayoutUpdateNotificationProgressBinding((LinearLayout) rootView,
          notificationProgress, notificationText);
    }
    // If notification_progress is absent, id still holds that value when the block is left. The
    // message then names notification_progress even when notification_text is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
