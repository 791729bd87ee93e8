/*
 * Gives typed access to the account-security layout: inflate creates the view tree, and bind looks
 * up the llDestroy and tv_size children and keeps them with the LinearLayout root.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDestroy;

  @NonNull
  public final TextView tvSize;

  public ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDestroy, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.llDestroy = llDestroy;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for that parent;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found; if
    // tv_size is absent, the exception message ends with the resource name of tv_size.
    missingId: {
      id = R.id.llDestroy;
      LinearLayout llDestroy = rootView.findViewById(id);
      if (llDestroy == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, llDestroy, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
