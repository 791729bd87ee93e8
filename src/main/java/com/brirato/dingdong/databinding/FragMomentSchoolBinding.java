/*
 * Binds the frag_moment_school layout, whose root is a RelativeLayout, to a RecyclerView and a
 * SmartRefreshLayout. Both inflate methods end in bind, which requires both IDs and throws a
 * NullPointerException naming whichever is found missing first.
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

public final class FragMomentSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  /**
   * Private, so bind is the only way in.
   */
  private FragMomentSchoolBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList,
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
    // The parent only supplies layout params. Attaching happens separately below, so bind gets the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.frag_moment_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMomentSchoolBinding bind(@NonNull View rootView) {
    int id;
    // rv_list is checked before sr_refresh. If both are missing, the error reports rv_list.
    missingId: {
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

      // The cast requires the view passed to bind to be a RelativeLayout.
      return new FragMomentSchoolBinding((RelativeLayout) rootView, rvList, srRefresh);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
