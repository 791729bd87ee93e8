/*
 * Gives typed, direct access to the two child views of the item_close_toast layout and its
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up each child in order and throws, naming the id, at the first one that is absent.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.component.DotView;

public final class ItemCloseToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the DotView found under R.id.d; the constructor takes it under the parameter name dot.
   */
  @NonNull
  public final DotView d;

  @NonNull
  public final TextView tvK;

  public ItemCloseToastBinding(@NonNull ConstraintLayout rootView, @NonNull DotView dot,
      @NonNull TextView tvK) {
    this.rootView = rootView;
    this.d = dot;
    this.tvK = tvK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloseToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloseToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_close_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloseToastBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error names the first view that is missing.
    int id;
    missingId: {
      id = R.id.d;
      DotView dot = (DotView) rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tvK;
      TextView tvK = (TextView) rootView.findViewById(id);
      if (tvK == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemCloseToastBinding((ConstraintLayout) rootView, dot, tvK);
    }
    // For example, if the DotView is found but tvK is not, id is R.id.tvK and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
