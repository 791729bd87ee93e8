/*
 * View binding for the item_tab layout, the same layout ResizeAnimationItemView inflates into
 * itself. It covers a ConstraintLayout root with the ivIcon ImageView, the tvMessageCount
 * UnreadCountTextView, the tvText TextView and the vDotView DotView. inflate inflates without
 * attaching, optionally adds the root to the parent, and hands it to bind. bind requires all four
 * ids and names the first absent one by its resource name.
 */
package com.brirato.dingdong.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.brirato.dingdong.main.R;
import com.taltatia.library_base.component.DotView;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final UnreadCountTextView tvMessageCount;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final DotView vDotView;

  /**
   * Stores the root and the four children found by bind; it does no lookup or null check of its
   * own.
   */
  public ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull UnreadCountTextView tvMessageCount, @NonNull TextView tvText,
      @NonNull DotView vDotView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMessageCount = tvMessageCount;
    this.tvText = tvText;
    this.vDotView = vDotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated view is the layout root because attach is false here. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order ivIcon, tvMessageCount, tvText, vDotView. For example, a layout
    // lacking only vDotView passes three lookups and then throws an exception naming vDotView.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      UnreadCountTextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vDotView;
      DotView vDotView = rootView.findViewById(id);
      if (vDotView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemTabBinding((ConstraintLayout) rootView, ivIcon, tvMessageCount, tvText,
          vDotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
