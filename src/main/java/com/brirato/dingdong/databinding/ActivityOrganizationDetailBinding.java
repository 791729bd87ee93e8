/*
 * Collects the views of the activity_organization_detail layout: a RoundImageView, a RecyclerView,
 * three TextViews, an inner ConstraintLayout and an included title section, all under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds the seven
 * children by id, wraps the include in IncludeTitleBinding and constructs the holder; if a view is
 * missing it throws, naming the first missing id. Fields never change after construction.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityOrganizationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's RoundImageView; the view with id ivHead must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RecyclerView rvMyInfo;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvOrgName;

  /**
   * A nested container separate from the root; both are ConstraintLayouts, but only rootView is
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout vgBaseInfo;

  /**
   * Nested binding whose fields give access to the included title section's children.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityOrganizationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull RecyclerView rvMyInfo, @NonNull TextView tvAuth,
      @NonNull TextView tvManager, @NonNull TextView tvOrgName,
      @NonNull ConstraintLayout vgBaseInfo, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rvMyInfo = rvMyInfo;
    this.tvAuth = tvAuth;
    this.tvManager = tvManager;
    this.tvOrgName = tvOrgName;
    this.vgBaseInfo = vgBaseInfo;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root returned is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so it returns the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_organization_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Lookup order sets which id is reported: with both tvAuth and vgBaseInfo absent, the message
    // names tvAuth.
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvMyInfo;
      RecyclerView rvMyInfo = rootView.findViewById(id);
      if (rvMyInfo == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvOrgName;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.vgBaseInfo;
      ConstraintLayout vgBaseInfo = rootView.findViewById(id);
      if (vgBaseInfo == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // The include is bound only after its root view was found, so IncludeTitleBinding always
      // receives a non-null view.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // Casting requires the root passed to bind to be a ConstraintLayout.
      return new ActivityOrganizationDetailBinding((ConstraintLayout) rootView, ivHead, rvMyInfo,
          tvAuth, tvManager, tvOrgName, vgBaseInfo, binding_vgTopBar);
    }
    // The message uses the resource name of the failed id, for example package:id/vgTopBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
