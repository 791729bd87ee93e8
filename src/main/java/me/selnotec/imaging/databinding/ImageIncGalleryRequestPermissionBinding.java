/*
 * Binds the image_inc_gallery_request_permission view tree, a LinearLayout root with a single
 * button. inflate builds the tree and hands it to bind. bind looks up the button and, if it is
 * missing, throws with its resource name.
 */
package me.selnotec.imaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.selnotec.imaging.R;

public final class ImageIncGalleryRequestPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button imageBtnEnable;

  public ImageIncGalleryRequestPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button imageBtnEnable) {
    this.rootView = rootView;
    this.imageBtnEnable = imageBtnEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageIncGalleryRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not filled in from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageIncGalleryRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params. Attaching is a separate addView call,
    // so the binding's root is the inflated root. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.image_inc_gallery_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageIncGalleryRequestPermissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.image_btn_enable;
      Button imageBtnEnable = rootView.findViewById(id);
      if (imageBtnEnable == null) {
        break missingId;
      }

      // The root cast runs after the button is found, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ImageIncGalleryRequestPermissionBinding((LinearLayout) rootView, imageBtnEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
