/*
 * Binds the activity_cannot_get_code layout, a LinearLayout root holding a confirm label and a
 * content label, using the login package's R class. inflate builds the tree and passes the root to
 * bind. bind finds both views by id and builds the holder only when both exist; otherwise it
 * throws with the missing id's resource name.
 */
package com.telvanex.dingdong.login.databinding;

import com.telvanex.dingdong.login.R;

public final class ActivityCannotGetCodeBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvConfirm;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvContent;

  private ActivityCannotGetCodeBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView tvConfirm,
      @androidx.annotation.NonNull android.widget.TextView tvContent) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityCannotGetCodeBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityCannotGetCodeBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only contributes layout params and bind receives the new
    // root. A true flag with a null parent fails at addView.
    android.view.View root = inflater.inflate(R.layout.activity_cannot_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityCannotGetCodeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // tvConfirm is searched before tvContent, so if both are absent only tvConfirm is named.
    missingId: {
      id = R.id.tvConfirm;
      android.widget.TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      android.widget.TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCannotGetCodeBinding((android.widget.LinearLayout) rootView, tvConfirm,
          tvContent);
    }
    // Produces a message such as "Missing required view with ID: com.brirato.dingdong:id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
