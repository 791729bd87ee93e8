/*
 * Binds the item_work_app layout, a ConstraintLayout whose only required child is the
 * rvApplication list. inflate builds the tree, attaches it only on request, and hands it to bind.
 * bind fails with a NullPointerException naming rvApplication when that child is absent.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.module_work.R;

public final class ItemWorkAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by ID under the root; callers supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvApplication;

  public ItemWorkAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvApplication) {
    this.rootView = rootView;
    this.rvApplication = rvApplication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_work_app, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The only lookup, so any failure names this ID.
      id = R.id.rvApplication;
      RecyclerView rvApplication = rootView.findViewById(id);
      if (rvApplication == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemWorkAppBinding((ConstraintLayout) rootView, rvApplication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
