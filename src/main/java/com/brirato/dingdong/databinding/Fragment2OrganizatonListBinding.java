/*
 * Binds the organization list layout, a ConstraintLayout root holding two included sub-layouts
 * that are exposed as their own binding objects rather than as raw views. The inflate overloads
 * delegate to bind, which finds each include's root by id and hands it to that include's own bind.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class Fragment2OrganizatonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutOrgEmptyBinding layoutEmpty;

  @NonNull
  public final ItemOrganizationInfoBinding layoutO;

  private Fragment2OrganizatonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOrgEmptyBinding layoutEmpty, @NonNull ItemOrganizationInfoBinding layoutO) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutO = layoutO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2OrganizatonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2OrganizatonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment2_organizaton_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2OrganizatonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Bound immediately, so a view missing inside the empty-state include throws from
      // LayoutOrgEmptyBinding.bind before layout_o is even looked up.
      LayoutOrgEmptyBinding binding_layoutEmpty = LayoutOrgEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_o;
      View layoutO = rootView.findViewById(id);
      if (layoutO == null) {
        break missingId;
      }
      // Same pattern for the second include; the child binding searches only under layoutO, not
      // the whole fragment tree.
      ItemOrganizationInfoBinding binding_layoutO = ItemOrganizationInfoBinding.bind(layoutO);

      return new Fragment2OrganizatonListBinding((ConstraintLayout) rootView, binding_layoutEmpty,
          binding_layoutO);
    }
    // Names only ids checked at this level; a failure inside a child binding is reported through
    // that child's own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
