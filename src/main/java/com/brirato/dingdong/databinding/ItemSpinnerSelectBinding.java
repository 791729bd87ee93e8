/*
 * Binds the item_spinner_select layout, whose root is a single TextView with no children to look
 * up. inflate inflates the layout and passes the root to bind, which only checks the root against
 * null and casts it.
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

import java.util.Objects;

public final class ItemSpinnerSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerSelectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSelectBinding bind(@NonNull View rootView) {
    // With no child lookups to report a missing id, a null root is rejected here with a
    // NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException unless the root is a TextView; getRoot then returns it
    // typed as TextView.
    return new ItemSpinnerSelectBinding((TextView) rootView);
  }
}
