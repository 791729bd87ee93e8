/*
 * Binds a RelativeLayout tree that holds a RecyclerPreloadView and a text view, and exposes them
 * as final fields. inflate builds the tree and delegates to bind, which checks both children
 * before constructing. The container field is not looked up: it is the root itself, so root and
 * container refer to one view.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.RecyclerPreloadView;

public final class PictureSelectorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerPreloadView pictureRecycler;

  @NonNull
  public final TextView tvEmpty;

  /**
   * root and container are separate parameters, but bind passes the same object for both.
   */
  public PictureSelectorBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull RecyclerPreloadView pictureRecycler, @NonNull TextView tvEmpty) {
    this.root = root;
    this.container = container;
    this.pictureRecycler = pictureRecycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root doubles as container. This cast runs before any lookup, so a root that is not a
      // RelativeLayout throws ClassCastException even when both children exist.
      RelativeLayout container = (RelativeLayout) rootView;
      id = R.id.picture_recycler;
      // The recycler is checked before tv_empty, so if both are missing the exception names
      // picture_recycler.
      RecyclerPreloadView pictureRecycler = rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new PictureSelectorBinding((RelativeLayout) rootView, container, pictureRecycler,
          tvEmpty);
    }
    // Builds the message from the full resource name of the id the block exited with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
