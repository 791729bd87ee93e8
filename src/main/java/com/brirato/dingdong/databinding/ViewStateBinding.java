/*
 * Binds the view_state layout, a LinearLayout holding a state image and a message text, and gives
 * callers typed access to both through ivState and tvMsg. inflate inflates the layout and calls
 * bind, which throws a NullPointerException naming iv_state or tv_msg when either one is missing.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ViewStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvMsg;

  public ViewStateBinding(@NonNull LinearLayout root, @NonNull ImageView ivState,
      @NonNull TextView tvMsg) {
    this.root = root;
    this.ivState = ivState;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView adds the view as the last child of the parent.
    View root = inflater.inflate(R.layout.view_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here use underscores (iv_state, tv_msg) while the fields use camel case, so
      // renaming an id in the layout needs the same change here.
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Only the two child lookups are checked; the root is taken without a check and cast
      // straight to LinearLayout.
      return new ViewStateBinding((LinearLayout) rootView, ivState, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
