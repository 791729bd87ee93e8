/*
 * Gives a scanning screen typed access to the views of the activity_scan_qrcode layout: the back,
 * torch and album icons, the camera SurfaceView, two text views and the zxing ViewfinderView. Both
 * inflate overloads inflate the layout and pass it to bind. bind looks up every id in a fixed
 * order and returns a filled binding only when all of them are present.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.brirato.dingdong.R;

/**
 * The fields are final and set once in the constructor; bind creates each one from the view tree
 * after a null check.
 */
public final class ActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final ViewfinderView viewfinderView;

  public ActivityScanQrcodeBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivBack, @NonNull ImageView ivTorch, @NonNull SurfaceView surfaceView,
      @NonNull TextView tvAlbum, @NonNull TextView tvToast,
      @NonNull ViewfinderView viewfinderView) {
    this.root = root;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivTorch = ivTorch;
    this.surfaceView = surfaceView;
    this.tvAlbum = tvAlbum;
    this.tvToast = tvToast;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with attachToParent false, so the returned root has no parent and
    // gets no layout params from one until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both tvAlbum and tvToast were
      // absent, the error would name only tvAlbum.
      id = R.id.ivAlbum;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTorch;
      ImageView ivTorch = rootView.findViewById(id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityScanQrcodeBinding((ConstraintLayout) rootView, ivAlbum, ivBack, ivTorch,
          surfaceView, tvAlbum, tvToast, viewfinderView);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // and the exception is a NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
