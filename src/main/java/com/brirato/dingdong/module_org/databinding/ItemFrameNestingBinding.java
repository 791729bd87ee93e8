/*
 * Binds item_frame_nesting, a ConstraintLayout holding a plain View named line, a RecyclerView and
 * an included item_frame_normal block. bind checks line, rv and vBase, then hands vBase to
 * ItemFrameNormalBinding.bind. A successful bind therefore covers the included layout's views as
 * well.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.module_org.R;

public final class ItemFrameNestingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  /**
   * Wraps the included layout; its ivArrow, ivHead, ivSelect, rvIdentity and tvName are reached
   * through this nested binding.
   */
  @NonNull
  public final ItemFrameNormalBinding vBase;

  public ItemFrameNestingBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rv, @NonNull ItemFrameNormalBinding vBase) {
    this.rootView = rootView;
    this.line = line;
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
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.vBase;
      View vBase = rootView.findViewById(id);
      if (vBase == null) {
        break missingId;
      }
      // This call can throw on its own. ItemFrameNormalBinding.bind casts vBase to
      // ConstraintLayout and requires five child IDs inside it, reporting the first missing one by
      // resource name.
      ItemFrameNormalBinding binding_vBase = ItemFrameNormalBinding.bind(vBase);

      // Reached only after the nested bind returns, so a half-built binding never escapes.
      return new ItemFrameNestingBinding((ConstraintLayout) rootView, line, rv, binding_vBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
