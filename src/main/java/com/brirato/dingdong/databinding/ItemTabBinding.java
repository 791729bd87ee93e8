/*
 * Binds the item_tab layout, a ConstraintLayout root holding an icon, a text, an unread-count view
 * and a dot view. inflate creates the tree and calls bind. bind resolves the four children by id
 * in a fixed order, and the first null result stops the search and becomes the exception message.
 * Each found view must be of the class its field declares, because findViewById casts at
 * assignment.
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
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.brirato.dingdong.R;
import com.taltatia.library_base.component.DotView;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final UnreadCountTextView tvMessageCount;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final DotView vDotView;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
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
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; a true attachToParent adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // not with the missing-view error.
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
      // The dot view is checked last, so if it and tvText are both missing, only tvText is named.
      DotView vDotView = rootView.findViewById(id);
      if (vDotView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemTabBinding((ConstraintLayout) rootView, ivIcon, tvMessageCount, tvText,
          vDotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
