/*
 * Resolves the frag_workspace_header layout into eleven typed references below a ConstraintLayout
 * root: the cl_notice ConstraintLayout, the tv_notice TextView, two ImageViews, two
 * EnhanceTabLayouts, a RecyclerView and three LinearLayouts. inflate produces the view tree, and
 * bind walks ten child ids in declaration order, stopping at the first one not found. Every field
 * of a binding built by bind therefore refers to a view found in that tree. The fields are final
 * and set once in the constructor.
 */
package com.brirato.module_work.databinding;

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

import com.brirato.dingdong.widget.EnhanceTabLayout;
import com.brirato.module_work.R;

public final class FragWorkspaceHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout llCycleRoot;

  @NonNull
  public final LinearLayout llPluginRoot;

  /**
   * nsvRoot is typed and cast as a LinearLayout. If the layout changes that id to another view
   * class, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout nsvRoot;

  @NonNull
  public final RecyclerView rvPlugin;

  @NonNull
  public final EnhanceTabLayout tabCycle;

  @NonNull
  public final EnhanceTabLayout tabPlugin;

  @NonNull
  public final TextView tvNotice;

  public FragWorkspaceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotice, @NonNull ImageView ivBanner, @NonNull ImageView ivSound,
      @NonNull LinearLayout llCycleRoot, @NonNull LinearLayout llPluginRoot,
      @NonNull LinearLayout nsvRoot, @NonNull RecyclerView rvPlugin,
      @NonNull EnhanceTabLayout tabCycle, @NonNull EnhanceTabLayout tabPlugin,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.clNotice = clNotice;
    this.ivBanner = ivBanner;
    this.ivSound = ivSound;
    this.llCycleRoot = llCycleRoot;
    this.llPluginRoot = llPluginRoot;
    this.nsvRoot = nsvRoot;
    this.rvPlugin = rvPlugin;
    this.tabCycle = tabCycle;
    this.tabPlugin = tabPlugin;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWorkspaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWorkspaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When parent is given it is used only for layout params,
    // and addView below is the sole attachment path.
    View root = inflater.inflate(R.layout.frag_workspace_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWorkspaceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable, and each overwrites it just before findViewById. If
    // ll_plugin_root is absent, for example, the first four succeed, id is R.id.ll_plugin_root at
    // the break, and nsvRoot through tv_notice are never searched.
    missingId: {
      id = R.id.cl_notice;
      ConstraintLayout clNotice = (ConstraintLayout) rootView.findViewById(id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = (ImageView) rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ll_cycle_root;
      LinearLayout llCycleRoot = (LinearLayout) rootView.findViewById(id);
      if (llCycleRoot == null) {
        break missingId;
      }

      id = R.id.ll_plugin_root;
      LinearLayout llPluginRoot = (LinearLayout) rootView.findViewById(id);
      if (llPluginRoot == null) {
        break missingId;
      }

      id = R.id.nsvRoot;
      LinearLayout nsvRoot = (LinearLayout) rootView.findViewById(id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_plugin;
      RecyclerView rvPlugin = (RecyclerView) rootView.findViewById(id);
      if (rvPlugin == null) {
        break missingId;
      }

      id = R.id.tab_cycle;
      EnhanceTabLayout tabCycle = (EnhanceTabLayout) rootView.findViewById(id);
      if (tabCycle == null) {
        break missingId;
      }

      id = R.id.tab_plugin;
      EnhanceTabLayout tabPlugin = (EnhanceTabLayout) rootView.findViewById(id);
      if (tabPlugin == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. Several parameters share a
      // type, so a swap would still compile but bind the wrong view.
      return new FragWorkspaceHeaderBinding((ConstraintLayout) rootView, clNotice, ivBanner,
          ivSound, llCycleRoot, llPluginRoot, nsvRoot, rvPlugin, tabCycle, tabPlugin, tvNotice);
    }
    // Reached only through a break, so id names a view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
