/*
 * Binds the activity_title_with_list layout, which holds a refresh container, two separate lists,
 * selection and count views, and four included layouts (search, empty state, title, bottom member
 * display). inflate builds the tree and passes its root to bind, which resolves every required ID
 * in a set order into typed fields and nested bindings. The first missing ID ends binding with a
 * NullPointerException that names it. All fields are final and set once, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.brirato.dingdong.module_org.databinding;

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
import com.brirato.dingdong.common.databinding.IncludeSearchBinding;
import com.brirato.dingdong.common.databinding.LayoutBottomMemberDisplayBinding;
import com.brirato.dingdong.common.databinding.LayoutEmptyBinding;
import com.brirato.dingdong.module_org.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityTitleWithListBinding implements ViewBinding {
  /**
   * getRoot returns this; bind sets it from its argument, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the included search layout; its views are reached through its own fields.
   */
  @NonNull
  public final IncludeSearchBinding inSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * rvList and rvNavigation are two different RecyclerViews, each found under its own ID.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNavigation;

  /**
   * Typed as the SmartRefreshLayout library class, so the view under the srl ID must be that class
   * or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvAddAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LayoutBottomMemberDisplayBinding vBottom;

  public ActivityTitleWithListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSearchBinding inSearch, @NonNull ImageView ivSelect,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull ConstraintLayout llAll,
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
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, and the inflater only uses a given parent for layout
    // params; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_title_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleWithListBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the first missing view;
    // later IDs are not checked.
    missingId: {
      id = R.id.inSearch;
      View inSearch = rootView.findViewById(id);
      if (inSearch == null) {
        break missingId;
      }
      // The nested binding is created as soon as its include is found, so failures inside the
      // include surface before ivSelect and the later IDs are checked.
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
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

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
      // If the srl ID exists on a view of another class, the generic lookup throws
      // ClassCastException at this assignment rather than taking the missing-ID path.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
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
      LayoutBottomMemberDisplayBinding binding_vBottom = LayoutBottomMemberDisplayBinding.bind(vBottom);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTitleWithListBinding((ConstraintLayout) rootView, binding_inSearch, ivSelect,
          binding_layoutEmpty, llAll, llSearch, rvList, rvNavigation, srl, binding_title, tvAddAll,
          tvCount, binding_vBottom);
    }
    // Example: if rvNavigation is absent, the lookups from inSearch through rvList pass, id holds
    // R.id.rvNavigation, and the message ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
