/*
 * Gives typed access to the item_media_group layout, a ConstraintLayout root with one required
 * RecyclerView. inflate creates the layout, optionally attaches it, and then calls bind. bind
 * finds the RecyclerView by ID; if it is absent, bind throws a NullPointerException naming that
 * ID.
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

import com.brirato.dingdong.im.R;

public final class ItemMediaGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMedia;

  public ItemMediaGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.rvMedia = rvMedia;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent is dereferenced at addView, so it must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_media_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the RecyclerView is looked up; bind sets no adapter or layout manager on it.
      RecyclerView rvMedia = (RecyclerView) rootView.findViewById(id = R.id.rvMedia);
      if (rvMedia == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds, so a wrong root type
      // fails here with ClassCastException.
      return new ItemMediaGroupBinding((ConstraintLayout) rootView, rvMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
