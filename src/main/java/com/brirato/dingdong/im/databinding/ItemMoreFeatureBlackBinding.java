/*
 * Binds the item_more_feature_black layout, whose root is a LinearLayout, to an ImageView and a
 * TextView found under it. The inflate overloads build the tree and delegate to bind. bind needs
 * both ids present and otherwise throws NullPointerException with the missing resource name.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemMoreFeatureBlackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvScan;

  public ItemMoreFeatureBlackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreFeatureBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreFeatureBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_feature_black, parent, false);
    // Attaching needs a non-null parent; with attachToParent false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreFeatureBlackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivScan;
      // ivScan is checked before tvScan, so when both are missing the error names ivScan.
      ImageView ivScan = (ImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = (TextView) rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // rootView must be the LinearLayout itself, not a wrapper around it; a root of another class
      // makes this cast throw ClassCastException.
      return new ItemMoreFeatureBlackBinding((LinearLayout) rootView, ivScan, tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
