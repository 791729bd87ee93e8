/*
 * Binds a RelativeLayout tree that holds two image views and one plain view, and exposes them as
 * final fields. inflate builds the tree and hands it to bind. bind resolves ivImage, ivPlay and
 * viewBorder in that order and throws on the first missing one, so a returned instance always
 * holds all three.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureWechatPreviewGalleryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View viewBorder;

  public PictureWechatPreviewGalleryBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivImage, @NonNull ImageView ivPlay, @NonNull View viewBorder) {
    this.root = root;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureWechatPreviewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWechatPreviewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is deferred to addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_wechat_preview_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWechatPreviewGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      // viewBorder is typed as a plain View, so a view of any type carrying this id passes.
      View viewBorder = rootView.findViewById(id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or a ClassCastException follows even after all three
      // lookups succeed.
      return new PictureWechatPreviewGalleryBinding((RelativeLayout) rootView, ivImage, ivPlay,
          viewBorder);
    }
    // The message carries the full resource name of the first missing id. For example, if both
    // ivPlay and viewBorder are absent, it names ivPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
