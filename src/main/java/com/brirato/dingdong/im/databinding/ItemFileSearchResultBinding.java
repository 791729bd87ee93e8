/*
 * Gives typed access to the views of the item_file_search_result layout: an image, three text
 * views and a divider. inflate creates the tree and passes it to bind, which resolves each child
 * by id under the root. It returns a binding whose final fields point into that tree, or throws
 * naming the first child not found. No other state is kept, so one binding matches one inflated
 * tree.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemFileSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRestDay;

  @NonNull
  public final View vLine;

  public ItemFileSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvRestDay, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvRestDay = tvRestDay;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no layout params from a container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; attachment happens in the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in the order ivImage, tvDescription, tvName, tvRestDay, vLine, and each
    // failure jumps straight past the constructor call.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRestDay;
      TextView tvRestDay = (TextView) rootView.findViewById(id);
      if (tvRestDay == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; bind on any other root
      // type throws ClassCastException.
      return new ItemFileSearchResultBinding((ConstraintLayout) rootView, ivImage, tvDescription,
          tvName, tvRestDay, vLine);
    }
    // If tvName were absent, id would equal R.id.tvName here and the message would end with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
