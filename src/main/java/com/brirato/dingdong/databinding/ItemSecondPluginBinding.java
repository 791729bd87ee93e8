/*
 * Binds the item_second_plugin layout, whose root is a RelativeLayout holding two images and a
 * text view. inflate hands the inflated root to bind. bind finds three children by id and takes
 * the fourth reference, rlPlugin, from the root itself. As a result, rlPlugin and getRoot return
 * the same object.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemSecondPluginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlPlugin;

  @NonNull
  public final TextView tvPlugin;

  private ItemSecondPluginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlPlugin, @NonNull TextView tvPlugin) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivLogo = ivLogo;
    this.rlPlugin = rlPlugin;
    this.tvPlugin = tvPlugin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondPluginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build matching layout params
    // while still returning the layout root; the separate addView keeps attachment optional and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_second_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondPluginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup or null check is needed because rlPlugin is the root itself and cannot be
      // missing. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlPlugin = (RelativeLayout) rootView;

      id = R.id.tv_plugin;
      TextView tvPlugin = (TextView) rootView.findViewById(id);
      if (tvPlugin == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts refer to the same object as
      // rlPlugin.
      return new ItemSecondPluginBinding((RelativeLayout) rootView, ivEdit, ivLogo, rlPlugin,
          tvPlugin);
    }
    // Only the three looked-up children can reach this line, so the reported name is always one of
    // iv_edit, iv_logo or tv_plugin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
