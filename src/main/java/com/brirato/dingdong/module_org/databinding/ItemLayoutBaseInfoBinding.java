/*
 * Wraps the item_layout_base_info tree: a RelativeLayout root with two TextViews and two plain
 * View dividers. Callers either inflate the layout through an inflate overload or pass an existing
 * tree to bind. bind requires all four children and keeps them, together with the root, in final
 * fields that never change.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.module_org.R;

public final class ItemLayoutBaseInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBaseInfoName;

  @NonNull
  public final TextView tvBaseInfoValue;

  @NonNull
  public final View vBaseInfoTopDivider;

  @NonNull
  public final View vBaseInfoTopDivider2;

  public ItemLayoutBaseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBaseInfoName, @NonNull TextView tvBaseInfoValue,
      @NonNull View vBaseInfoTopDivider, @NonNull View vBaseInfoTopDivider2) {
    this.rootView = rootView;
    this.tvBaseInfoName = tvBaseInfoName;
    this.tvBaseInfoValue = tvBaseInfoValue;
    this.vBaseInfoTopDivider = vBaseInfoTopDivider;
    this.vBaseInfoTopDivider2 = vBaseInfoTopDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is left to the explicit addView. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_layout_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBaseInfoBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // The children are checked in a fixed order: name, value, then the two dividers. The block is
    // left at the first null, so id then identifies exactly that view.
    missingId: {
      id = R.id.tvBaseInfoName;
      TextView tvBaseInfoName = rootView.findViewById(id);
      if (tvBaseInfoName == null) {
        break missingId;
      }

      id = R.id.tvBaseInfoValue;
      TextView tvBaseInfoValue = rootView.findViewById(id);
      if (tvBaseInfoValue == null) {
        break missingId;
      }

      id = R.id.vBaseInfoTopDivider;
      View vBaseInfoTopDivider = rootView.findViewById(id);
      if (vBaseInfoTopDivider == null) {
        break missingId;
      }

      id = R.id.vBaseInfoTopDivider2;
      View vBaseInfoTopDivider2 = rootView.findViewById(id);
      if (vBaseInfoTopDivider2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. This succeeds only if the layout's top element is one;
      // otherwise a ClassCastException is thrown.
      return new ItemLayoutBaseInfoBinding((RelativeLayout) rootView, tvBaseInfoName,
          tvBaseInfoValue, vBaseInfoTopDivider, vBaseInfoTopDivider2);
    }
    // Reached only after a break, with id pointing at the missing view. Its resource name goes
    // into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
