/*
 * Binds the activity_search_join_org layout, whose root is a LinearLayout, to typed fields. These
 * are a search EditText, two ImageViews, a RelativeLayout, a RecyclerView and an included title
 * bar wrapped in IncludeTitleBinding. inflate builds the tree and delegates to bind. bind resolves
 * all six children by id before calling the private constructor, so a returned binding never has a
 * field left unset.
 */
package com.brirato.dingdong.databinding;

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

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivitySearchJoinOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearchBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivitySearchJoinOrgBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearchBg,
      @NonNull RecyclerView rvList, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rlSearchBg = rlSearchBg;
    this.rvList = rvList;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchJoinOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchJoinOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root, not the parent, becomes the binding's root; because attaching is false
    // here, the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_search_join_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchJoinOrgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    missingId: {
      // The resource ids here use underscores while the fields use camel case, so et_search in the
      // layout maps to etSearch. Renaming an id in the layout means changing the R.id reference
      // here as well.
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
      // The include is looked up as a plain View and handed to IncludeTitleBinding.bind, so the
      // title bar's children are reached through vgTopBar's own fields rather than from this
      // class.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Casting to LinearLayout throws ClassCastException if the root is a different layout type.
      return new ActivitySearchJoinOrgBinding((LinearLayout) rootView, etSearch, ivClear, ivSearch,
          rlSearchBg, rvList, binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
