/*
 * Binds the frag_read_member layout, which holds a RecyclerView, a SmartRefreshLayout and an
 * included empty-state layout from the common module. bind looks up the three views by id and
 * wraps the included one in its own LayoutEmptyBinding before it builds this binding. A missing id
 * raises an exception that names it.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.dingdong.common.databinding.LayoutEmptyBinding;
import com.brirato.dingdong.im.R;

public final class FragReadMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so the children of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  public FragReadMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rv = rv;
    this.smart = smart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragReadMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragReadMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_read_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragReadMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Built before rv and smart are checked, so if either of those is missing this nested
      // binding is dropped when the exception is thrown.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragReadMemberBinding((ConstraintLayout) rootView, binding_layoutEmpty, rv,
          smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
