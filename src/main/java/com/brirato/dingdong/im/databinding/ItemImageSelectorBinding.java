/*
 * Binds the ImageView and RoundImageView of the item_image_selector layout to final fields. Both
 * inflate overloads inflate the layout and delegate to bind. bind looks up ivDelete, then ivImage,
 * and returns a holder only if both are found. A missing view stops the lookups and produces a
 * NullPointerException that names its resource ID.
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
import com.taltatia.library_base.component.RoundImageView;

public final class ItemImageSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivImage;

  public ItemImageSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundImageView ivImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivDelete = (ImageView) rootView.findViewById(id = R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast assumes the view with this ID is a RoundImageView. A different view type under
      // the same ID would throw ClassCastException rather than the missing-ID error.
      RoundImageView ivImage = (RoundImageView) rootView.findViewById(id = R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemImageSelectorBinding((ConstraintLayout) rootView, ivDelete, ivImage);
    }
    // id still holds whichever ID was assigned last. For example, it holds the image ID when
    // ivDelete was found but ivImage was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
