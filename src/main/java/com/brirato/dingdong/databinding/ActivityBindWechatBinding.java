/*
 * Binds the activity_bind_wechat layout, a LinearLayout root with two text views, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up both views by id and throws,
 * naming the first one absent, so a holder only exists when both are found.
 */
package com.brirato.dingdong.databinding;

import com.brirato.dingdong.R;

public final class ActivityBindWechatBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvEdit;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  private ActivityBindWechatBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView tvEdit,
      @androidx.annotation.NonNull android.widget.TextView tvName) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityBindWechatBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root detached so the caller can
    // use it as content.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityBindWechatBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens separately below, so
    // bind always gets the inflated root rather than the parent.
    android.view.View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityBindWechatBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // tvEdit is searched before tvName, so if both are absent the exception names tvEdit and
      // tvName is never searched.
      id = R.id.tvEdit;
      android.widget.TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      android.widget.TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind was handed a root of another
      // type.
      return new ActivityBindWechatBinding((android.widget.LinearLayout) rootView, tvEdit, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
