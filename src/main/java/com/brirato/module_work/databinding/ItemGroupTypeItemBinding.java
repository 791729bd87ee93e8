/*
 * Binds the item_group_type_item layout, a FrameLayout root with one TextView. inflate creates the
 * tree and calls bind. bind needs only tv_item, so it checks that single view directly and throws
 * at once when it is absent.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.module_work.R;

public final class ItemGroupTypeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvItem;

  public ItemGroupTypeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Passing attachToParent true calls
    // addView on it, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_group_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTypeItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_item;
    TextView tvItem = (TextView) rootView.findViewById(id);
    if (tvItem == null) {
      // Turns the numeric ID into the package:type/entry form, e.g. "<package>:id/tv_item", for
      // the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root last means a wrong root type throws ClassCastException only once tv_item
    // has been found.
    return new ItemGroupTypeItemBinding((FrameLayout) rootView, tvItem);
  }
}
