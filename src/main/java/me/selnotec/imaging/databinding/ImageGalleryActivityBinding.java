/*
 * Binds the image_gallery_activity view tree. Its FrameLayout root holds a checkbox, a footer
 * frame, a RecyclerView of images, two text views and a view stub. inflate builds the tree and
 * hands it to bind. bind looks up the six children in field order and throws with the resource
 * name of the first one missing, so a returned binding always has all six fields set.
 */
package me.selnotec.imaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.selnotec.imaging.R;

public final class ImageGalleryActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAlbumFolder;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final ViewStub vsTipsStub;

  public ImageGalleryActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbOriginal, @NonNull FrameLayout layoutFooter,
      @NonNull RecyclerView rvImages, @NonNull TextView tvAlbumFolder,
      @NonNull TextView tvPreview, @NonNull ViewStub vsTipsStub) {
    this.rootView = rootView;
    this.cbOriginal = cbOriginal;
    this.layoutFooter = layoutFooter;
    this.rvImages = rvImages;
    this.tvAlbumFolder = tvAlbumFolder;
    this.tvPreview = tvPreview;
    this.vsTipsStub = vsTipsStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching through addView keeps the inflated root as
    // the returned view. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.image_gallery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cb_original;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      // The result of findViewById is cast on assignment. A view of another type under this id
      // therefore fails with ClassCastException, not with the missing-view exception.
      id = R.id.layout_footer;
      FrameLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_album_folder;
      TextView tvAlbumFolder = rootView.findViewById(id);
      if (tvAlbumFolder == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      // A ViewStub removes itself from the tree when it is inflated. After that, this lookup no
      // longer finds the stub and bind fails, so binding must happen before the stub is inflated.
      id = R.id.vs_tips_stub;
      ViewStub vsTipsStub = rootView.findViewById(id);
      if (vsTipsStub == null) {
        break missingId;
      }

      // The root cast happens last, so a root other than a FrameLayout throws ClassCastException
      // only after all six children were found.
      return new ImageGalleryActivityBinding((FrameLayout) rootView, cbOriginal, layoutFooter,
          rvImages, tvAlbumFolder, tvPreview, vsTipsStub);
    }
    // This code is reached only through a break, so id names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
