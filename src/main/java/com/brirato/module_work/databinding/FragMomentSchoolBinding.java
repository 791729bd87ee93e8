/*
 * Gives typed access to the frag_moment_school layout: a RelativeLayout root, the rv_list
 * RecyclerView and the sr_refresh SmartRefreshLayout. bind is the single place where references
 * are resolved, and both inflate overloads create the tree and pass it there.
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

public final class FragMomentSchoolBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  public FragMomentSchoolBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMomentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMomentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_moment_school, parent, false);
    // Attachment is manual and follows inflation, so when attachToParent is true the returned root
    // is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMomentSchoolBinding bind(@NonNull View rootView) {
    int id;
    // rv_list is sought before sr_refresh. When neither exists, the exception names rv_list,
    // because the block is left at the first miss.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragMomentSchoolBinding((RelativeLayout) rootView, rvList, srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
