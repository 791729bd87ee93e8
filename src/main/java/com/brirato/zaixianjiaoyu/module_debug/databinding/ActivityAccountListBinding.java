/*
 * Binds the activity_account_list layout, a ConstraintLayout holding a RecyclerView and an
 * included title bar, to typed fields. The inflate overloads produce the root view and pass it to
 * bind. bind resolves the list first and the title bar second, and wraps the title bar in an
 * IncludeTitleBinding. If either ID is absent, bind throws a NullPointerException naming it.
 */
package com.brirato.zaixianjiaoyu.module_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.zaixianjiaoyu.module_debug.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityAccountListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlAccountList;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlAccountList, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.rlAccountList = rlAccountList;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true, a failed lookup leaves the root
    // already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before vgTopBar, so when both are absent the message names rlAccountList.
      id = R.id.rlAccountList;
      RecyclerView rlAccountList = rootView.findViewById(id);
      if (rlAccountList == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // Reached only once vgTopBar is known to be non-null.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      return new ActivityAccountListBinding((ConstraintLayout) rootView, rlAccountList,
          binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
