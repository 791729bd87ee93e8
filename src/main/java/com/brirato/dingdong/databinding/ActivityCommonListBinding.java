/*
 * Binds the activity_common_list layout: a root LinearLayout holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and calls bind, which checks both children by id and
 * throws a NullPointerException naming the first one missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.dingdong.R;

public final class ActivityCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; it is exposed under its own name but never looked up
   * separately.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private ActivityCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvList = rvList;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast here before any lookup, so a root of the wrong type throws
      // ClassCastException even when both children exist.
      LinearLayout llContent = (LinearLayout) rootView;

      // Only rv_list and sr_refresh can trigger the missing-id error, checked in that order.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      return new ActivityCommonListBinding((LinearLayout) rootView, llContent, rvList, srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
