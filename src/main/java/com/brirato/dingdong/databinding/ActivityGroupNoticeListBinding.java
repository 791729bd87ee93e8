/*
 * Inflates the activity_group_notice_list layout and binds its list, its refresh container and its
 * included title. inflate always routes through bind, which finds each view by id under the root,
 * leaves at the first one that is absent and builds the binding only when all three are found. The
 * title entry is kept as a nested IncludeTitleBinding rather than as a View.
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
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final IncludeTitleBinding title;

  private ActivityGroupNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotice, @NonNull SmartRefreshLayout srRefresh,
      @NonNull IncludeTitleBinding title) {
    this.rootView = rootView;
    this.rvNotice = rvNotice;
    this.srRefresh = srRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order rvNotice, srRefresh, title; if srRefresh and title are both absent,
    // id ends as R.id.srRefresh and only that name is reported.
    missingId: {
      id = R.id.rvNotice;
      RecyclerView rvNotice = rootView.findViewById(id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.srRefresh;
      SmartRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Only reached once title is known to be non-null, so the nested bind is always given an
      // existing view.
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      // Requires rootView to be a LinearLayout, as this layout's root is; another root type throws
      // ClassCastException here.
      return new ActivityGroupNoticeListBinding((LinearLayout) rootView, rvNotice, srRefresh,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
