/*
 * Holds typed references to the views of the base_dialog_image_preview layout: a RelativeLayout
 * root, a close ImageView and a ViewPager. inflate expands the layout without attaching it, adds
 * it to the parent afterwards if asked, and then passes the root to bind. bind looks up each child
 * by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.taltatia.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltatia.library_base.R;

public final class BaseDialogImagePreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager vpImg;

  public BaseDialogImagePreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ViewPager vpImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vpImg = vpImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root itself rather
    // than the parent, which bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.base_dialog_image_preview, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view,
    // so the single error path after the block can name it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vp_img;
      ViewPager vpImg = rootView.findViewById(id);
      if (vpImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new BaseDialogImagePreviewBinding((RelativeLayout) rootView, ivClose, vpImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
