/*
 * Binds the two RecyclerViews of the activity_plug_edit layout under a LinearLayout root. The
 * inflate overloads create the tree and pass it to bind, which finds rv_all_list and then
 * rv_tool_list. bind builds the holder only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityPlugEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both lists share the RecyclerView type and differ only by id, so swapping the two ids in the
   * layout would go undetected here.
   */
  @NonNull
  public final RecyclerView rvAllList;

  @NonNull
  public final RecyclerView rvToolList;

  private ActivityPlugEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAllList, @NonNull RecyclerView rvToolList) {
    this.rootView = rootView;
    this.rvAllList = rvAllList;
    this.rvToolList = rvToolList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlugEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlugEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_plug_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlugEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // If both lists are absent, the exception names rv_all_list because it is looked up first.
    missingId: {
      id = R.id.rv_all_list;
      RecyclerView rvAllList = rootView.findViewById(id);
      if (rvAllList == null) {
        break missingId;
      }

      id = R.id.rv_tool_list;
      RecyclerView rvToolList = rootView.findViewById(id);
      if (rvToolList == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityPlugEditBinding((LinearLayout) rootView, rvAllList, rvToolList);
    }
    // Reports the missing view by its resource name, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
