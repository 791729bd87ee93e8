/*
 * Binds the activity_real_auth_success layout to typed fields for its head image and two text
 * views. Inflating builds the view tree and hands the root to bind, which looks up each child by
 * ID. The instance is built only when all three are found. Otherwise bind throws a
 * NullPointerException that names the first missing ID.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ActivityRealAuthSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  private ActivityRealAuthSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvIdCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added by hand below, so a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAuthSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Field names differ from these IDs: tvIdCard comes from tv_idCard and tvName from tv_name.
      // Renaming an ID in the layout therefore means changing the lookup here, not the field.
      id = R.id.tv_idCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityRealAuthSuccessBinding((LinearLayout) rootView, ivHead, tvIdCard, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
