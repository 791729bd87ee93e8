/*
 * Binds the item_select_org layout: a Guideline, the iv view of type FrameIcon, the ivArrow image
 * and the tvName and tvNum text views under a ConstraintLayout root. inflate builds the layout and
 * forwards the root to bind. bind fetches the five children by id in declaration order. All
 * references are final and are set once by the private constructor.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.brirato.dingdong.view.FrameIcon;

public final class ItemSelectOrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameIcon iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemSelectOrgBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull FrameIcon iv, @NonNull ImageView ivArrow, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout params; it is attached by addView
    // below when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOrgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.guideline;
      // The Guideline is required like the other children; a layout without R.id.guideline cannot
      // be bound.
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv;
      // The cast requires the view under R.id.iv to be a FrameIcon; a view of another type throws
      // ClassCastException rather than reaching the missing-view error.
      FrameIcon iv = (FrameIcon) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above breaks out of the block on null.
      return new ItemSelectOrgBinding((ConstraintLayout) rootView, guideline, iv, ivArrow, tvName,
          tvNum);
    }
    // If the ids guideline and iv are both absent, only guideline is reported, since the block
    // exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
