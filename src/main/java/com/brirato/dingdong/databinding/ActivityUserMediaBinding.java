/*
 * Binds the activity_user_media layout: a RecyclerView for media plus two included sub-layouts, an
 * empty-state view and the title bar, each wrapped in its own binding class. inflate produces the
 * view tree and bind checks that every required id exists before building the holder. The first
 * missing id is reported in a NullPointerException.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityUserMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding returned by LayoutOrgEmptyBinding.bind for the included empty-state view.
   */
  @NonNull
  public final LayoutOrgEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * Binding returned by the base library's IncludeTitleBinding.bind.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityUserMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOrgEmptyBinding layoutEmpty, @NonNull RecyclerView rvMedia,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvMedia = rvMedia;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the root is added to parent only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_user_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // Found as a plain View and handed straight to the nested binding's bind.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Bound right away, before rvMedia and vgTopBar are checked.
      LayoutOrgEmptyBinding binding_layoutEmpty = LayoutOrgEmptyBinding.bind(layoutEmpty);

      id = R.id.rvMedia;
      RecyclerView rvMedia = rootView.findViewById(id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Built only when all three ids resolve, with the root cast to ConstraintLayout.
      return new ActivityUserMediaBinding((ConstraintLayout) rootView, binding_layoutEmpty,
          rvMedia, binding_vgTopBar);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
