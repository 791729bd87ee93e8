/*
 * Wraps item_identity2, whose root is itself the single TextView. bind casts the root without any
 * child lookup and exposes it twice.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.R;

public final class ItemIdentity2Binding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvIdentity;

  public ItemIdentity2Binding(@NonNull TextView rootView, @NonNull TextView tvIdentity) {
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
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvIdentity is the root cast to TextView and not a child found by id, so it and rootView are
    // always the same object. A root that is not a TextView throws ClassCastException.
    TextView tvIdentity = (TextView) rootView;

    return new ItemIdentity2Binding((TextView) rootView, tvIdentity);
  }
}
