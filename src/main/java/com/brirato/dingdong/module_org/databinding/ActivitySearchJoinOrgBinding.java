/*
 * Gives typed access to the views of the activity_search_join_org layout: inflate builds the view
 * tree from that layout and passes its root to bind, which looks up each required child by ID and
 * hands them to the constructor. The empty-state and top-bar includes become nested binding
 * objects built from their included views inside bind. A missing ID stops binding with an
 * exception that names it, so bind never returns an instance with a missing view.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.databinding.LayoutEmptyBinding;
import com.brirato.dingdong.module_org.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivitySearchJoinOrgBinding implements ViewBinding {
  /**
   * Root view of the layout and the value getRoot returns; bind fills it with the passed root cast
   * to LinearLayout.
   */
  @NonNull
  public final LinearLayout rEmpty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RelativeLayout rlSearchBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivitySearchJoinOrgBinding(@NonNull LinearLayout rEmpty, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull RelativeLayout rlSearchBg, @NonNull RecyclerView rvList,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rEmpty = rEmpty;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.layoutEmpty = layoutEmpty;
    this.rlSearchBg = rlSearchBg;
    this.rvList = rvList;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rEmpty;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ActivitySearchJoinOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchJoinOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only supplies layout
    // params here; attachToParent set to true needs a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_search_join_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchJoinOrgBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before its lookup, so breaking out of this block leaves id
    // naming the first missing view in lookup order.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding, which checks its own children in turn.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.rl_search_bg;
      RelativeLayout rlSearchBg = rootView.findViewById(id);
      if (rlSearchBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivitySearchJoinOrgBinding((LinearLayout) rootView, etSearch, ivClear, ivSearch,
          binding_layoutEmpty, rlSearchBg, rvList, binding_vgTopBar);
    }
    // Example: with iv_clear absent, id still holds R.id.iv_clear, and the message ends with that
    // ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
