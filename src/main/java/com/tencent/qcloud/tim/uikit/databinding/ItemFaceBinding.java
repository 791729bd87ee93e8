/*
 * Binds item_face, a single ImageView inside a FrameLayout root. inflate creates the view and
 * calls bind, which looks up face_image and returns a binding holding it, or throws a
 * NullPointerException naming that id when it is absent.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class ItemFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView faceImage;

  private ItemFaceBinding(@NonNull FrameLayout rootView, @NonNull ImageView faceImage) {
    this.rootView = rootView;
    this.faceImage = faceImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, after a break, the throw below can turn it into a resource
    // name.
    int id;
    missingId: {
      id = R.id.face_image;
      ImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so bind must receive this layout's root.
      return new ItemFaceBinding((FrameLayout) rootView, faceImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
