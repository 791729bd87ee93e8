/*
 * Binds the crop view layout, whose children are inflated straight into a caller-supplied parent,
 * so the parent itself serves as the binding's root. bind finds the mask, the gesture image view
 * and the overlay by ID under that root and throws naming the first one not found.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.view.CropMask;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

import java.util.Objects;

public final class UcropViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CropMask cropMask;

  @NonNull
  public final GestureCropImageView imageViewCrop;

  @NonNull
  public final OverlayView viewOverlay;

  public UcropViewBinding(@NonNull View rootView, @NonNull CropMask cropMask,
      @NonNull GestureCropImageView imageViewCrop, @NonNull OverlayView viewOverlay) {
    this.rootView = rootView;
    this.cropMask = cropMask;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The children go directly into the parent, so a null parent fails fast here with "parent" as
    // the message.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ucrop_view, parent);
    // Binding the parent keeps the lookups and getRoot tied to the container that now holds the
    // inflated children.
    return bind(parent);
  }

  @NonNull
  public static UcropViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run mask, image, overlay; id keeps the failing ID for the message below.
      id = R.id.cropMask;
      CropMask cropMask = rootView.findViewById(id);
      if (cropMask == null) {
        break missingId;
      }

      id = R.id.image_view_crop;
      GestureCropImageView imageViewCrop = rootView.findViewById(id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      OverlayView viewOverlay = rootView.findViewById(id);
      if (viewOverlay == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new UcropViewBinding(rootView, cropMask, imageViewCrop, viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
