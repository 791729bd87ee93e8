/*
 * Binds the views of the item_app_main_list layout into one object of typed, non-null references.
 * The two inflate methods build the view tree and pass its root to bind. bind looks up each
 * required child by ID and either builds the binding or throws, naming the first absent ID.
 * Callers that already hold an inflated root can call bind directly.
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

public final class ItemAppMainListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Wraps the included empty-state layout; bind creates it with LayoutEmptyBinding.bind on the
   * view found under R.id.layoutEmpty.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvType;

  public ItemAppMainListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAppMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so a non-null parent only supplies layout
    // parameters. It is then added by hand when asked, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_app_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppMainListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id at
    // the one that was absent, which is used below for the message.
    missingId: {
      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // before any lookup runs.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.layoutEmpty;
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

      return new ItemAppMainListBinding((ConstraintLayout) rootView, clContent,
          binding_layoutEmpty, rvApp, tvEdit, tvType);
    }
    // getResourceName yields the package:type/entry form, so a missing RecyclerView gives "Missing
    // required view with ID: <package>:id/rvApp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
