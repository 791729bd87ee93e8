/*
 * Gives typed access to the item_image_selector_add layout, whose ConstraintLayout root contains
 * one required image view. inflate creates the layout, optionally attaches it to a parent, and
 * calls bind. bind looks up the image view by ID and throws a NullPointerException with the ID's
 * resource name if it is absent.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemImageSelectorAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  public ItemImageSelectorAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_selector_add, parent, false);
    if (attachToParent) {
      // addView with only the view keeps the layout parameters that inflation derived from this
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectorAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root, so the view may sit at any depth
      // beneath it.
      ImageView ivDelete = (ImageView) rootView.findViewById(id = R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      return new ItemImageSelectorAddBinding((ConstraintLayout) rootView, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
