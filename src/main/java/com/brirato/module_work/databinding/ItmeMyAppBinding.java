/*
 * Binds the itme_my_app layout, a ConstraintLayout row with delete and dot icons, a RoundImageView
 * head, a name text view and a divider. inflate creates the tree and hands it to bind. bind looks
 * up ivDelete, ivDot, ivHead, tvName and vLine in that order and throws a NullPointerException
 * naming the first missing one. clContent is not a separate child: it is the root view again.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.module_work.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItmeMyAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  public ItmeMyAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDelete, @NonNull ImageView ivDot,
      @NonNull RoundImageView ivHead, @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDelete = ivDelete;
    this.ivDot = ivDot;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeMyAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeMyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent, so bind receives this
    // layout's own root.
    View root = inflater.inflate(R.layout.itme_my_app, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeMyAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children are present.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // The order of these lookups sets which ID the error reports when several views are missing;
      // for example, with ivDot and vLine both absent, ivDot is named.
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // Assigning the generic result to RoundImageView casts it, so a view of another type with
      // this ID throws ClassCastException.
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as clContent.
      return new ItmeMyAppBinding((ConstraintLayout) rootView, clContent, ivDelete, ivDot, ivHead,
          tvName, vLine);
    }
    // id holds whichever lookup broke out of the block, and is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
