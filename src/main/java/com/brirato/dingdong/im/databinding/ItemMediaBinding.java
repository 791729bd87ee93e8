/*
 * Wraps the item_media layout, whose root is a SquareConstraintLayout and which has no child views
 * bound. bind checks the root for null and stores it twice, as rootView and as vParent, so both
 * fields refer to the same view.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.widget.SquareConstraintLayout;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  public final SquareConstraintLayout rootView;

  @NonNull
  public final SquareConstraintLayout vParent;

  public ItemMediaBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull SquareConstraintLayout vParent) {
    this.rootView = rootView;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so the only check is on the root itself. A null root throws with
    // the message rootView rather than a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not a SquareConstraintLayout.
    SquareConstraintLayout vParent = (SquareConstraintLayout) rootView;

    return new ItemMediaBinding((SquareConstraintLayout) rootView, vParent);
  }
}
