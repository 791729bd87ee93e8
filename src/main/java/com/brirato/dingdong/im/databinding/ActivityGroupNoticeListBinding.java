/*
 * Holds typed references to the activity_group_notice_list layout: a RecyclerView, a
 * SmartRefreshLayout and an included title bar. inflate builds the tree and passes its root to
 * bind. bind finds the three views by id and builds the binding only if all of them are present.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupNoticeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final IncludeTitleBinding title;

  public ActivityGroupNoticeListBinding(@NonNull LinearLayout rootView,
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
    // Always inflates unattached and adds the root with addView only on request, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id naming the missing view; if
      // rvNotice and title are both absent, rvNotice is reported because it is checked first.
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
      // The title include is wrapped in its own binding class instead of being kept as a plain
      // View.
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      return new ActivityGroupNoticeListBinding((LinearLayout) rootView, rvNotice, srRefresh,
          binding_title);
    }
    // getResourceName converts the numeric id into its resource name, so the exception identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
