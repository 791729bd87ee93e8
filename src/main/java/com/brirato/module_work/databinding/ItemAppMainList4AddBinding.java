/*
 * Binds the item_app_main_list_4_add layout, whose ConstraintLayout root also serves as clContent,
 * and nests a LayoutEmptyBinding for the included layoutEmpty view. bind resolves layoutEmpty,
 * rvApp, tvEdit and tvType in that order. The included view is bound through
 * LayoutEmptyBinding.bind as soon as it is found, so anything that call throws propagates before
 * rvApp, tvEdit and tvType are searched.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.databinding.LayoutEmptyBinding;
import com.brirato.module_work.R;

public final class ItemAppMainList4AddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through this field.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvType;

  public ItemAppMainList4AddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull RecyclerView rvApp, @NonNull TextView tvEdit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.layoutEmpty = layoutEmpty;
    this.rvApp = rvApp;
    this.tvEdit = tvEdit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppMainList4AddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppMainList4AddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_main_list_4_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppMainList4AddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent needs no lookup or null check because it is the root itself, cast before any id
      // is searched.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.layoutEmpty;
      // Looked up as a plain View since only its presence is checked here; its children are
      // resolved by the nested bind call.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.rvApp;
      RecyclerView rvApp = (RecyclerView) rootView.findViewById(id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemAppMainList4AddBinding((ConstraintLayout) rootView, clContent,
          binding_layoutEmpty, rvApp, tvEdit, tvType);
    }
    // If rvApp is missing after layoutEmpty was bound, id is R.id.rvApp and the message names it,
    // and the nested binding already built is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
