/*
 * Binds the item_base_info layout: a ConstraintLayout root with one ImageView, three TextViews and
 * a plain View. Both inflate overloads inflate that layout and then call bind. bind looks up five
 * ids in order and throws on the first one that is not found. The resulting holder keeps final
 * references, so callers reuse it rather than searching the tree again.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.R;

public final class ItemBaseInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoNext;

  /**
   * A TextView, so only text-view methods are available on it despite how it is named.
   */
  @NonNull
  public final TextView ivSubName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so bind accepts any view class under that id, and callers get only
   * generic View methods.
   */
  @NonNull
  public final View vLine;

  public ItemBaseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDoNext,
      @NonNull TextView ivSubName, @NonNull TextView tvName, @NonNull TextView tvValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDoNext = ivDoNext;
    this.ivSubName = ivSubName;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides ownership. With false, the returned root has no parent and the caller
    // must add it, which item adapters usually do themselves.
    View root = inflater.inflate(R.layout.item_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Five checks run in the order ivDoNext, ivSubName, tvName, tvValue, vLine. The first absent
    // id ends the block, so later ids are never searched.
    missingId: {
      id = R.id.ivDoNext;
      ImageView ivDoNext = rootView.findViewById(id);
      if (ivDoNext == null) {
        break missingId;
      }

      id = R.id.ivSubName;
      TextView ivSubName = rootView.findViewById(id);
      if (ivSubName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all five children are found, and it
      // throws ClassCastException for any other root type.
      return new ItemBaseInfoBinding((ConstraintLayout) rootView, ivDoNext, ivSubName, tvName,
          tvValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
