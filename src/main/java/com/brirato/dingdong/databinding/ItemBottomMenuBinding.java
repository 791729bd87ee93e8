/*
 * Inflates item_bottom_menu, or wraps an existing view, and exposes its single tv_menu TextView
 * under a LinearLayout root. Both inflate overloads pass the tree to bind, which needs just one
 * lookup and so checks it directly instead of using a labelled break.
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

public final class ItemBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMenu;

  /**
   * Private; only bind creates instances, after tv_menu has been found.
   */
  private ItemBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent-derived layout params are set on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_bottom_menu, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMenuBinding bind(@NonNull View rootView) {
    int id = R.id.tv_menu;
    TextView tvMenu = rootView.findViewById(id);
    if (tvMenu == null) {
      // With one lookup there is no ordering question; the message always names tv_menu in
      // package:id/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // ClassCastException if rootView is not a LinearLayout.
    return new ItemBottomMenuBinding((LinearLayout) rootView, tvMenu);
  }
}
