/*
 * Binds the school notices layout: a RelativeLayout root with a RecyclerView and a
 * SmartRefreshLayout found by id. inflate builds the view tree and passes it to bind. bind checks
 * rvNews before sr_refresh and throws with the resource name of the first id missing.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.dingdong.R;

/**
 * Holds final references, so views found once in bind are reused without further lookups.
 */
public final class FragmentSchoolNoticesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private FragmentSchoolNoticesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvNews, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params; the optional addView below
    // is what actually attaches it.
    View root = inflater.inflate(R.layout.fragment_school_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolNoticesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rvNews;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      // Both children are known non-null here; the cast requires the root passed in to be a
      // RelativeLayout.
      return new FragmentSchoolNoticesBinding((RelativeLayout) rootView, rvNews, srRefresh);
    }
    // If both views are absent, only rvNews is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
