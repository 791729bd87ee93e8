/*
 * Binds the activity_title_with_list layout, rooted at a ConstraintLayout. Its fields are a search
 * include, a selection icon, an empty-state include, two RecyclerViews, a SmartRefreshLayout, a
 * title include, two TextViews and a bottom include. Plain views are stored as found. The four
 * included layouts are each found by id as a plain View and passed to their own binding class's
 * bind, so callers reach the nested views through inSearch, layoutEmpty, title and vBottom. bind
 * checks the ids in declaration order and stops at the first absent one.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityTitleWithListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view with id inSearch, rather than the view itself.
   */
  @NonNull
  public final IncludeSearchBinding inSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LayoutOrgEmptyBinding layoutEmpty;

  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * This type comes from library_base's binding package. The other include bindings are in this
   * package and need no import.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvAddAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LayoutBottomMemberDisplayBinding vBottom;

  private ActivityTitleWithListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSearchBinding inSearch, @NonNull ImageView ivSelect,
      @NonNull LayoutOrgEmptyBinding layoutEmpty, @NonNull ConstraintLayout llAll,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvNavigation, @NonNull SmartRefreshLayout srl,
      @NonNull IncludeTitleBinding title, @NonNull TextView tvAddAll, @NonNull TextView tvCount,
      @NonNull LayoutBottomMemberDisplayBinding vBottom) {
    this.rootView = rootView;
    this.inSearch = inSearch;
    this.ivSelect = ivSelect;
    this.layoutEmpty = layoutEmpty;
    this.llAll = llAll;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.rvNavigation = rvNavigation;
    this.srl = srl;
    this.title = title;
    this.tvAddAll = tvAddAll;
    this.tvCount = tvCount;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleWithListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The inflated root is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_title_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleWithListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inSearch;
      // Found as a plain View. IncludeSearchBinding.bind then builds the nested binding from it,
      // and that binding, not the view, is what gets stored.
      View inSearch = rootView.findViewById(id);
      if (inSearch == null) {
        break missingId;
      }
      IncludeSearchBinding binding_inSearch = IncludeSearchBinding.bind(inSearch);

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutOrgEmptyBinding binding_layoutEmpty = LayoutOrgEmptyBinding.bind(layoutEmpty);

      id = R.id.llAll;
      ConstraintLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvNavigation;
      RecyclerView rvNavigation = rootView.findViewById(id);
      if (rvNavigation == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // As with inSearch and layoutEmpty, the found view goes to the binding's bind, and only the
      // result is kept in the title field.
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      id = R.id.tvAddAll;
      TextView tvAddAll = rootView.findViewById(id);
      if (tvAddAll == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }
      // Reaching this point means all twelve ids were found. A layout missing both rvList and
      // tvCount reports only rvList, because rvList is checked first.
      LayoutBottomMemberDisplayBinding binding_vBottom = LayoutBottomMemberDisplayBinding.bind(vBottom);

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown after every lookup has succeeded.
      return new ActivityTitleWithListBinding((ConstraintLayout) rootView, binding_inSearch, ivSelect,
          binding_layoutEmpty, llAll, llSearch, rvList, rvNavigation, srl, binding_title,
          tvAddAll, tvCount, binding_vBottom);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view or
    // include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
