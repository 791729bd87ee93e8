/*
 * Binds the activity_user_media layout: a ConstraintLayout root with a RecyclerView and two
 * included layouts, each exposed through its own binding class. Both inflate methods funnel into
 * bind. bind looks up the three children in order and wraps each included view before building the
 * instance.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.databinding.LayoutEmptyBinding;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityUserMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested LayoutEmptyBinding rather than a view. The views of the included layout are reached
   * through it.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * Also a nested binding, built the same way as layoutEmpty.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivityUserMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RecyclerView rvMedia,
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
    // The parent supplies layout params while attach stays false, so the inflated root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_user_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run layoutEmpty, rvMedia, vgTopBar. The first one missing breaks out with id still
    // set to its ID. If only rvMedia is absent, layoutEmpty is found and wrapped, the break skips
    // vgTopBar, and the message names rvMedia.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.rvMedia;
      RecyclerView rvMedia = (RecyclerView) rootView.findViewById(id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root is cast to ConstraintLayout, so a root of another type fails here after all
      // children are found.
      return new ActivityUserMediaBinding((ConstraintLayout) rootView, binding_layoutEmpty, rvMedia,
          binding_vgTopBar);
    }
    // Turns the failing ID into its resource name, so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
