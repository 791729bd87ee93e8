/*
 * Binds the activity_group_member_role_select layout, whose root LinearLayout is exposed both
 * through getRoot and as llMain. inflate creates the view tree and may attach it to a parent, then
 * bind turns the topBar and vBottom includes into nested bindings, finds the tvMemberSelect
 * RecyclerView, and throws a NullPointerException naming the first id it cannot find.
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

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupMemberRoleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final IncludeTitleBinding topBar;

  @NonNull
  public final RecyclerView tvMemberSelect;

  /**
   * Nested binding for the included bottom section, built by LayoutBottomMemberDisplayBinding.bind
   * from the view with id vBottom.
   */
  @NonNull
  public final LayoutBottomMemberDisplayBinding vBottom;

  private ActivityGroupMemberRoleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull IncludeTitleBinding topBar,
      @NonNull RecyclerView tvMemberSelect, @NonNull LayoutBottomMemberDisplayBinding vBottom) {
    this.rootView = rootView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_member_role_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberRoleSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as llMain before any lookup and needs no null check, but a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Lookups run in the order topBar, tvMemberSelect, vBottom, and id is updated before each
      // one, so the error names the first one missing.
      IncludeTitleBinding binding_topBar = IncludeTitleBinding.bind(topBar);

      id = R.id.tvMemberSelect;
      RecyclerView tvMemberSelect = (RecyclerView) rootView.findViewById(id);
      if (tvMemberSelect == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }
      LayoutBottomMemberDisplayBinding binding_vBottom = LayoutBottomMemberDisplayBinding.bind(vBottom);

      return new ActivityGroupMemberRoleSelectBinding((LinearLayout) rootView, llMain,
          binding_topBar, tvMemberSelect, binding_vBottom);
    }
    // For example, when only vBottom is absent, id still equals R.id.vBottom here and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
