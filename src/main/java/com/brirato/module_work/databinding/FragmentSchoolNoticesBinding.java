/*
 * Binds the fragment_school_notices layout, exposing the RelativeLayout root, the rvNews
 * RecyclerView and the sr_refresh SmartRefreshLayout. Callers use either inflate overload or call
 * bind on an already inflated root. In each case bind does the lookups and throws when one is
 * missing.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.module_work.R;

public final class FragmentSchoolNoticesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  public FragmentSchoolNoticesBinding(@NonNull RelativeLayout rootView,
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
    // The one-argument form creates a detached root, and the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_school_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolNoticesBinding bind(@NonNull View rootView) {
    int id;
    // rvNews uses a camel-case id while sr_refresh uses snake case. Each must match the layout XML
    // exactly, or findViewById returns null and the exception is thrown.
    missingId: {
      id = R.id.rvNews;
      RecyclerView rvNews = (RecyclerView) rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      // findViewById searches the root itself and its descendants, so both children found here
      // belong to this rootView.
      return new FragmentSchoolNoticesBinding((RelativeLayout) rootView, rvNews, srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
