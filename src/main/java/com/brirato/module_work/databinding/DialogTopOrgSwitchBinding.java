/*
 * Binds the dialog_top_org_switch layout, a LinearLayout root holding one MaxHeightRecyclerView
 * with id rvList. With only one view to find, bind checks it directly instead of through a labeled
 * block. It throws a NullPointerException naming the id if the view is absent.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.widget.MaxHeightRecyclerView;
import com.brirato.module_work.R;

public final class DialogTopOrgSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  public DialogTopOrgSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopOrgSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopOrgSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_top_org_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopOrgSwitchBinding bind(@NonNull View rootView) {
    int id = R.id.rvList;
    // The cast requires the view with this id to be a MaxHeightRecyclerView. Any other view type
    // throws ClassCastException rather than the missing-view error.
    MaxHeightRecyclerView rvList = (MaxHeightRecyclerView) rootView.findViewById(id);
    if (rvList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new DialogTopOrgSwitchBinding((LinearLayout) rootView, rvList);
  }
}
