/*
 * Wraps the item_second_plugin layout, whose root is a RelativeLayout, and exposes its two image
 * views and its text view as final fields. inflate builds the view tree and passes its root to
 * bind. bind looks up iv_edit, iv_logo and tv_plugin in that order and throws at the first one
 * missing. rlPlugin and rootView refer to the same RelativeLayout.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.module_work.R;

public final class ItemSecondPluginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Not a child view: bind sets it to the root itself.
   */
  @NonNull
  public final RelativeLayout rlPlugin;

  @NonNull
  public final TextView tvPlugin;

  public ItemSecondPluginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root; attaching is done below only
    // when asked.
    View root = inflater.inflate(R.layout.item_second_plugin, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondPluginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // This cast comes after the two image lookups, so a missing iv_edit or iv_logo is reported
      // before a root of the wrong type would fail here.
      RelativeLayout rlPlugin = (RelativeLayout) rootView;

      id = R.id.tv_plugin;
      TextView tvPlugin = rootView.findViewById(id);
      if (tvPlugin == null) {
        break missingId;
      }

      // The same root view is passed as both rootView and rlPlugin.
      return new ItemSecondPluginBinding((RelativeLayout) rootView, ivEdit, ivLogo, rlPlugin,
          tvPlugin);
    }
    // id still holds the resource of the failed lookup, for example R.id.tv_plugin when only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
