/*
 * Binds the activity_set_org_frame layout to a RecyclerView, a TextView and the shared title-bar
 * binding. inflate builds the tree without attaching during inflation. bind then searches the tree
 * for rvFramework, tvFrameworkLevel and vgTopBar in that order, wrapping vgTopBar in
 * IncludeTitleBinding. A missing view stops the search and raises a NullPointerException carrying
 * the resource name of that id; otherwise each field is set once and never changes.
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
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivitySetOrgFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFramework;

  @NonNull
  public final TextView tvFrameworkLevel;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivitySetOrgFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFramework, @NonNull TextView tvFrameworkLevel,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.rvFramework = rvFramework;
    this.tvFrameworkLevel = tvFrameworkLevel;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetOrgFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form with no parent: the returned root gets no layout parameters from a container
    // and is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetOrgFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_org_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetOrgFrameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // throw, with id still set to the view that was missing.
    missingId: {
      id = R.id.rvFramework;
      RecyclerView rvFramework = (RecyclerView) rootView.findViewById(id);
      if (rvFramework == null) {
        break missingId;
      }

      id = R.id.tvFrameworkLevel;
      TextView tvFrameworkLevel = (TextView) rootView.findViewById(id);
      if (tvFrameworkLevel == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // Reached only once the include exists; binding of the title bar's children is handed to
      // IncludeTitleBinding.bind.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivitySetOrgFrameBinding((ConstraintLayout) rootView, rvFramework,
          tvFrameworkLevel, binding_vgTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
