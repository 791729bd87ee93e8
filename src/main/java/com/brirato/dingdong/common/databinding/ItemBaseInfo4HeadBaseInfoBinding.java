/*
 * Binds the item_base_info_4_head_base_info layout, whose ConstraintLayout root holds two
 * ImageViews and a TextView. inflate inflates it and passes the root to bind. bind resolves each
 * child by id, stops at the first one absent, and otherwise builds an immutable holder that a
 * caller can keep instead of repeating findViewById.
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

public final class ItemBaseInfo4HeadBaseInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoNext;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvValue;

  public ItemBaseInfo4HeadBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDoNext, @NonNull ImageView ivIcon, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivDoNext = ivDoNext;
    this.ivIcon = ivIcon;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseInfo4HeadBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseInfo4HeadBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so a caller that passes parent but false for
    // attachToParent must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.item_base_info_4_head_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseInfo4HeadBaseInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // The lookup order is ivDoNext, ivIcon, tvValue. With both ivIcon and tvValue gone, the
    // message names only ivIcon.
    missingId: {
      id = R.id.ivDoNext;
      ImageView ivDoNext = rootView.findViewById(id);
      if (ivDoNext == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The binding is built only when all three lookups return non-null. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view exception.
      return new ItemBaseInfo4HeadBaseInfoBinding((ConstraintLayout) rootView, ivDoNext, ivIcon,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
