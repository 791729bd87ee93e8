/*
 * Binds the item_frame_nesting layout: a ConstraintLayout root that holds a RecyclerView and a
 * child bound as an ItemFrameNormalBinding. inflate and bind follow the same path as the other
 * bindings. bind resolves the nested part by passing the vBase view to
 * ItemFrameNormalBinding.bind, so one call binds both levels.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemFrameNestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is a nested binding over the vBase child, and its own fields reach the views inside that
   * child.
   */
  @NonNull
  public final ItemFrameNormalBinding vBase;

  private ItemFrameNestingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull ItemFrameNormalBinding vBase) {
    this.rootView = rootView;
    this.rv = rv;
    this.vBase = vBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameNestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameNestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so root is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_frame_nesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameNestingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.vBase;
      View vBase = rootView.findViewById(id);
      if (vBase == null) {
        break missingId;
      }
      // The nested bind casts vBase to ConstraintLayout and looks up six views inside it. If one
      // is missing, it throws its own NullPointerException naming that inner ID, and the exception
      // passes straight out of this method.
      ItemFrameNormalBinding binding_vBase = ItemFrameNormalBinding.bind(vBase);

      return new ItemFrameNestingBinding((ConstraintLayout) rootView, rv, binding_vBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
