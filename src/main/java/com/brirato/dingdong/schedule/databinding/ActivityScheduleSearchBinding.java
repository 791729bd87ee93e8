/*
 * Binds the schedule search layout to typed view references. inflate loads
 * activity_schedule_search and passes the tree to bind. bind finds the search field, the back,
 * close and search icons, the refresh container, the results list, the cancel text and the top bar
 * by id, then builds the binding. The empty-state include is wrapped in LayoutEmptyBinding.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.dingdong.common.databinding.LayoutEmptyBinding;
import com.brirato.dingdong.schedule.R;

/**
 * Unlike the detail binding, vgTopBar here is a plain ConstraintLayout rather than a nested
 * binding, so its children are not exposed as fields.
 */
public final class ActivityScheduleSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Holds only the SmartRefreshLayout reference; no refresh or load-more listener is set here.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ConstraintLayout vgTopBar;

  public ActivityScheduleSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull RecyclerView rvResult, @NonNull SmartRefreshLayout srl, @NonNull TextView tvCancel,
      @NonNull ConstraintLayout vgTopBar) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.layoutEmpty = layoutEmpty;
    this.rvResult = rvResult;
    this.srl = srl;
    this.tvCancel = tvCancel;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent only when attachToParent is true, and
   * that case needs a non-null parent for addView.
   */
  @NonNull
  public static ActivityScheduleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups in a fixed order. For example, if ivClose is missing, etSearchContent and ivBack
   * are found, then the block exits with id equal to R.id.ivClose and nothing after it is looked
   * up.
   */
  @NonNull
  public static ActivityScheduleSearchBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the exception below.
    int id;
    missingId: {
      id = R.id.etSearchContent;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // LayoutEmptyBinding.bind checks the include's own children and may throw before rvResult
      // and the later views are looked up.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.rvResult;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      ConstraintLayout vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; it runs only once all nine
      // lookups have passed.
      return new ActivityScheduleSearchBinding((ConstraintLayout) rootView, etSearchContent, ivBack,
          ivClose, ivSearch, binding_layoutEmpty, rvResult, srl, tvCancel, vgTopBar);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
