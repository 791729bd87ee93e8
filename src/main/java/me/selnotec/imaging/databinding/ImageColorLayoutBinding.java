/*
 * Binds the image_color_layout view tree, whose root is itself a colour group, and gives typed
 * access to that root and its white colour radio. inflate builds the tree and passes it to bind.
 * bind looks up the radio and, if it is absent, throws an exception naming the missing view's
 * resource.
 */
package me.selnotec.imaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.selnotec.imaging.R;
import me.selnotec.imaging.view.IMGColorGroup;
import me.selnotec.imaging.view.IMGColorRadio;

public final class ImageColorLayoutBinding implements ViewBinding {
  @NonNull
  public final IMGColorGroup rootView;

  @NonNull
  public final IMGColorGroup cgColors;

  @NonNull
  public final IMGColorRadio crWhite;

  public ImageColorLayoutBinding(@NonNull IMGColorGroup rootView, @NonNull IMGColorGroup cgColors,
      @NonNull IMGColorRadio crWhite) {
    this.rootView = rootView;
    this.cgColors = cgColors;
    this.crWhite = crWhite;
  }

  @Override
  @NonNull
  public IMGColorGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is a separate addView call.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.image_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageColorLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root and cgColors are the same view, cast twice. A root of any other type throws
      // ClassCastException here, before the radio lookup.
      IMGColorGroup cgColors = (IMGColorGroup) rootView;

      id = R.id.cr_white;
      IMGColorRadio crWhite = rootView.findViewById(id);
      if (crWhite == null) {
        break missingId;
      }

      return new ImageColorLayoutBinding((IMGColorGroup) rootView, cgColors, crWhite);
    }
    // getResourceName returns the full "package:id/name" form of the id recorded just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
