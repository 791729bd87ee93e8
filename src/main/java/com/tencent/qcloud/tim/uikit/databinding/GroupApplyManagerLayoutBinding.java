/*
 * Binds the views of the group_apply_manager_layout resource: a ListView and a TitleBarLayout
 * under a LinearLayout root. Callers either inflate the layout, which then hands the new root to
 * bind, or call bind on a view they already hold. bind looks up each child by id and builds the
 * binding only when both are found; otherwise it throws. The returned object just holds the found
 * views, so the layout is searched once.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class GroupApplyManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView groupApplyMembers;

  @NonNull
  public final TitleBarLayout groupApplyTitleBar;

  private GroupApplyManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView groupApplyMembers, @NonNull TitleBarLayout groupApplyTitleBar) {
    this.rootView = rootView;
    this.groupApplyMembers = groupApplyMembers;
    this.groupApplyTitleBar = groupApplyTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupApplyManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupApplyManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build layout params. Attaching is
    // done by hand just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.group_apply_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupApplyManagerLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error names the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return means
    // every required view was found.
    missingId: {
      id = R.id.group_apply_members;
      ListView groupApplyMembers = rootView.findViewById(id);
      if (groupApplyMembers == null) {
        break missingId;
      }

      id = R.id.group_apply_title_bar;
      TitleBarLayout groupApplyTitleBar = rootView.findViewById(id);
      if (groupApplyTitleBar == null) {
        break missingId;
      }

      return new GroupApplyManagerLayoutBinding((LinearLayout) rootView, groupApplyMembers,
          groupApplyTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
