/*
 * Gives typed access to the eight child views of the frag_workspace layout under its
 * ConstraintLayout root. inflate creates the view tree from the layout resource, adds it to a
 * parent if asked, and passes it to bind. bind resolves each child id in order and either builds
 * the binding or throws with the name of the first missing id.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragWorkspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAddSchool;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView tvSchool;

  private FragWorkspaceBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llAddSchool, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvCycle, @NonNull SmartRefreshLayout srRefresh, @NonNull TextView test,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivArrow = ivArrow;
    this.llAddSchool = llAddSchool;
    this.llTitle = llTitle;
    this.rvCycle = rvCycle;
    this.srRefresh = srRefresh;
    this.test = test;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes have no container to produce
    // layout params from. The caller must add the returned tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. attach is false here, and the
    // add is done separately below when requested.
    View root = inflater.inflate(R.layout.frag_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWorkspaceBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // fl_root is found by id and cast to FrameLayout, so it must be a different view from
      // rootView, which bind casts to ConstraintLayout.
      id = R.id.fl_root;
      FrameLayout flRoot = rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_add_school;
      LinearLayout llAddSchool = rootView.findViewById(id);
      if (llAddSchool == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_cycle;
      RecyclerView rvCycle = rootView.findViewById(id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      return new FragWorkspaceBinding((ConstraintLayout) rootView, flRoot, ivArrow, llAddSchool,
          llTitle, rvCycle, srRefresh, test, tvSchool);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, if
    // sr_refresh is absent, the five lookups before it succeed and the message names sr_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
