/*
 * Binds a layout whose root is itself a TextView, so bind needs no child lookup: the root and
 * tvIdentity are one and the same object. inflate builds the view and hands it to bind.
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

public final class ItemIdentity2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvIdentity;

  private ItemIdentity2Binding(@NonNull TextView rootView, @NonNull TextView tvIdentity) {
    this.rootView = rootView;
    this.tvIdentity = tvIdentity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_identity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentity2Binding bind(@NonNull View rootView) {
    // Because nothing is looked up by ID, the only checks are this null test and the cast below,
    // which throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvIdentity = (TextView) rootView;

    return new ItemIdentity2Binding((TextView) rootView, tvIdentity);
  }
}
