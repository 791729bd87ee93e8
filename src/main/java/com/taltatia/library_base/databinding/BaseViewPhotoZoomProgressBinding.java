/*
 * Binds a layout whose root is itself a ViewSwitcher holding a ProgressBar. bind looks up only the
 * progress bar by id. rootView and the switcher field refer to the same object, the root cast to
 * ViewSwitcher. inflate creates the root unattached, adds it to the parent if asked, and then
 * binds it.
 */
package com.taltatia.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatia.library_base.R;

public final class BaseViewPhotoZoomProgressBinding implements ViewBinding {
  @NonNull
  public final ViewSwitcher rootView;

  @NonNull
  public final ProgressBar imagezoomdialogProgress;

  @NonNull
  public final ViewSwitcher imagezoomdialogViewSwitcher;

  public BaseViewPhotoZoomProgressBinding(@NonNull ViewSwitcher rootView,
      @NonNull ProgressBar imagezoomdialogProgress,
      @NonNull ViewSwitcher imagezoomdialogViewSwitcher) {
    this.rootView = rootView;
    this.imagezoomdialogProgress = imagezoomdialogProgress;
    this.imagezoomdialogViewSwitcher = imagezoomdialogViewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewPhotoZoomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewPhotoZoomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so that the returned view is the ViewSwitcher
    // root that bind casts.
    View root = inflater.inflate(R.layout.base_view_photo_zoom_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewPhotoZoomProgressBinding bind(@NonNull View rootView) {
    // A missing progress bar throws a NullPointerException that names its id.
    ProgressBar imagezoomdialogProgress = rootView.findViewById(R.id.imagezoomdialog_progress);
    if (imagezoomdialogProgress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imagezoomdialog_progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // There is no lookup here. The root view itself is used as the switcher, so both fields hold
    // the same reference, and a root that is not a ViewSwitcher throws ClassCastException.
    ViewSwitcher imagezoomdialogViewSwitcher= (ViewSwitcher) rootView;

    return new BaseViewPhotoZoomProgressBinding((ViewSwitcher) rootView, imagezoomdialogProgress,
        imagezoomdialogViewSwitcher);
  }
}
