/*
 * Binds the image_edit_clip_layout view tree: a LinearLayout root with three image buttons
 * (cancel, done and rotate) and a reset text view. inflate builds the tree and hands it to bind.
 * bind looks up all four children in a fixed order, stops at the first absent one and throws an
 * exception naming it, so a returned binding always holds four non-null views.
 */
package me.selnotec.imaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.selnotec.imaging.R;

public final class ImageEditClipLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton ibClipCancel;

  @NonNull
  public final ImageButton ibClipDone;

  @NonNull
  public final ImageButton ibClipRotate;

  @NonNull
  public final TextView tvClipReset;

  public ImageEditClipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibClipCancel, @NonNull ImageButton ibClipDone,
      @NonNull ImageButton ibClipRotate, @NonNull TextView tvClipReset) {
    this.rootView = rootView;
    this.ibClipCancel = ibClipCancel;
    this.ibClipDone = ibClipDone;
    this.ibClipRotate = ibClipRotate;
    this.tvClipReset = tvClipReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditClipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditClipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // the root stays the returned view. The addView call below attaches it only on request, and
    // only works with a non-null parent.
    View root = inflater.inflate(R.layout.image_edit_clip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEditClipLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in the order cancel, done, rotate, reset. If both done and rotate are missing,
      // only ib_clip_done is reported, because the block exits at the first miss.
      id = R.id.ib_clip_cancel;
      ImageButton ibClipCancel = rootView.findViewById(id);
      if (ibClipCancel == null) {
        break missingId;
      }

      id = R.id.ib_clip_done;
      ImageButton ibClipDone = rootView.findViewById(id);
      if (ibClipDone == null) {
        break missingId;
      }

      id = R.id.ib_clip_rotate;
      ImageButton ibClipRotate = rootView.findViewById(id);
      if (ibClipRotate == null) {
        break missingId;
      }

      id = R.id.tv_clip_reset;
      TextView tvClipReset = rootView.findViewById(id);
      if (tvClipReset == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens after all four children were found; any other
      // root type then throws ClassCastException.
      return new ImageEditClipLayoutBinding((LinearLayout) rootView, ibClipCancel, ibClipDone,
          ibClipRotate, tvClipReset);
    }
    // This code is reached only through a break, so id always holds the id of the view that was
    // just not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
