/*
 * Turns the view tree of the activity_group_member_role_select layout into one object with a typed
 * field per required view. inflate builds the tree and passes its root to bind. bind finds each
 * child by id and wraps the three included layouts in their own binding classes. It calls the
 * constructor only after every lookup has succeeded. All fields are final and set only in that
 * constructor, and if any required view is absent bind throws instead of returning a partial
 * binding.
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

import com.brirato.dingdong.common.databinding.IncludeSearchBinding;
import com.brirato.dingdong.common.databinding.LayoutBottomMemberDisplayBinding;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

/**
 * llMain and rootView end up as the same LinearLayout object, because bind casts the root for both
 * instead of looking llMain up.
 */
public final class ActivityGroupMemberRoleSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeSearchBinding inSearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final IncludeTitleBinding topBar;

  @NonNull
  public final RecyclerView tvMemberSelect;

  @NonNull
  public final LayoutBottomMemberDisplayBinding vBottom;

  public ActivityGroupMemberRoleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchBinding inSearch, @NonNull LinearLayout llMain,
      @NonNull IncludeTitleBinding topBar, @NonNull RecyclerView tvMemberSelect,
      @NonNull LayoutBottomMemberDisplayBinding vBottom) {
    this.rootView = rootView;
    this.inSearch = inSearch;
    this.llMain = llMain;
    this.topBar = topBar;
    this.tvMemberSelect = tvMemberSelect;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, so the caller must place getRoot() in a window or
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root and not the parent;
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_group_member_role_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberRoleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that was just found
      // missing; the first absent view in this order is the one reported.
      id = R.id.inSearch;
      View inSearch = rootView.findViewById(id);
      if (inSearch == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class, so its children are reached
      // through inSearch and are not looked up here.
      IncludeSearchBinding binding_inSearch = IncludeSearchBinding.bind(inSearch);

      // The root itself is used here, so the cast throws ClassCastException when the root is not a
      // LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_topBar = IncludeTitleBinding.bind(topBar);

      id = R.id.tvMemberSelect;
      RecyclerView tvMemberSelect = rootView.findViewById(id);
      if (tvMemberSelect == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }
      LayoutBottomMemberDisplayBinding binding_vBottom = LayoutBottomMemberDisplayBinding.bind(vBottom);

      return new ActivityGroupMemberRoleSelectBinding((LinearLayout) rootView, binding_inSearch,
          llMain, binding_topBar, tvMemberSelect, binding_vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
