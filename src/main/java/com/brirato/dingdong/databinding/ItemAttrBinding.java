/*
 * Wraps the item_attr layout, whose root is a single TextView, so bind does no id lookup and
 * exposes that one view both as the root and as tvIdentity.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemAttrBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; text set through either reference changes the same view.
   */
  @NonNull
  public final TextView tvIdentity;

  private ItemAttrBinding(@NonNull TextView rootView, @NonNull TextView tvIdentity) {
    this.rootView = rootView;
    this.tvIdentity = tvIdentity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrBinding bind(@NonNull View rootView) {
    // Explicit check because no findViewById call runs here that would otherwise fail first; a
    // null view throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the passed view is not a TextView, for example a view
    // inflated from a different layout.
    TextView tvIdentity = (TextView) rootView;

    return new ItemAttrBinding((TextView) rootView, tvIdentity);
  }
}
