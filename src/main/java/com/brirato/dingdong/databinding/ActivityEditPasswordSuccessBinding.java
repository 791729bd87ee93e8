/*
 * Holds the views of the activity_edit_password_success layout: the btn_next Button, the iv_hide
 * ImageView and the tv_password TextView inside a root LinearLayout. The one-argument inflate
 * delegates with no parent, and the three-argument inflate builds the tree. bind resolves the
 * three ids in that order before calling the private constructor, which is the only way to get an
 * instance.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityEditPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final TextView tvPassword;

  private ActivityEditPasswordSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView ivHide, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivHide = ivHide;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout parameters taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      return new ActivityEditPasswordSuccessBinding((LinearLayout) rootView, btnNext, ivHide,
          tvPassword);
    }
    // The lookup order btn_next, iv_hide, tv_password decides which name appears when more than
    // one view is missing. For example, with iv_hide and tv_password both absent, the message
    // names iv_hide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
