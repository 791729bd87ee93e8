/*
 * Exposes the views of the activity_member_class_selector layout, including two included
 * sub-layouts that are held as their own binding objects rather than as raw views. inflate creates
 * the layout and delegates to bind. bind checks the six required IDs in field order and wraps the
 * two includes. It then either returns a fully populated instance or throws naming the first ID it
 * could not find.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityMemberClassSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IncludeTitleBinding topBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final LayoutBottomMemberDisplayBinding vBottom;

  private ActivityMemberClassSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull RecyclerView rvList,
      @NonNull IncludeTitleBinding topBar, @NonNull TextView tvCount,
      @NonNull TextView tvSelectAll, @NonNull LayoutBottomMemberDisplayBinding vBottom) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvCount = tvCount;
    this.tvSelectAll = tvSelectAll;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberClassSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberClassSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root: parent only supplies layout parameters and the
    // explicit addView below does the attaching. That call requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_class_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberClassSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before calling findViewById, so when a lookup returns null and control
    // leaves this block, id still holds that lookup's ID for the message below.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The include's root is found as a plain View and handed to the included layout's own bind,
      // so the field holds a nested binding. Anything thrown by that bind surfaces before tvCount
      // is checked.
      IncludeTitleBinding binding_topBar = IncludeTitleBinding.bind(topBar);

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }
      LayoutBottomMemberDisplayBinding binding_vBottom = LayoutBottomMemberDisplayBinding.bind(vBottom);

      // The cast assumes the root passed to bind is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityMemberClassSelectorBinding((LinearLayout) rootView, ivSelect, rvList,
          binding_topBar, tvCount, tvSelectAll, binding_vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
