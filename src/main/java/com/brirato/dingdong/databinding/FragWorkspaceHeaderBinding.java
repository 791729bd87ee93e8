/*
 * Inflates or wraps the workspace header layout and exposes its eleven named child views as typed
 * public fields, keeping the layout's ConstraintLayout root private behind getRoot(). Both inflate
 * overloads end in bind. bind looks up each view by id in a fixed order. It either builds the
 * binding with all of them or throws, naming the first id it could not find. The fields are final,
 * so an instance is fixed once bind returns.
 */
package com.brirato.dingdong.databinding;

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

import com.ms.banner.Banner;
import com.brirato.dingdong.R;
import com.brirato.dingdong.util.EnhanceTabLayout;

public final class FragWorkspaceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragWorkspaceHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clNotice, @NonNull ImageView ivBanner, @NonNull ImageView ivSound,
      @NonNull LinearLayout llCycleRoot, @NonNull LinearLayout llPluginRoot,
      @NonNull LinearLayout nsvRoot, @NonNull RecyclerView rvPlugin,
      @NonNull EnhanceTabLayout tabCycle, @NonNull EnhanceTabLayout tabPlugin,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.banner = banner;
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
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWorkspaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params of
    // the parent's type for the root, while attaching stays a separate, optional step below.
    View root = inflater.inflate(R.layout.frag_workspace_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWorkspaceHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so a break carries the id that failed; for
    // example, if banner and cl_notice are found but iv_banner is not, id holds R.id.iv_banner on
    // exit.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      ConstraintLayout clNotice = rootView.findViewById(id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ll_cycle_root;
      LinearLayout llCycleRoot = rootView.findViewById(id);
      if (llCycleRoot == null) {
        break missingId;
      }

      id = R.id.ll_plugin_root;
      LinearLayout llPluginRoot = rootView.findViewById(id);
      if (llPluginRoot == null) {
        break missingId;
      }

      id = R.id.nsvRoot;
      LinearLayout nsvRoot = rootView.findViewById(id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_plugin;
      RecyclerView rvPlugin = rootView.findViewById(id);
      if (rvPlugin == null) {
        break missingId;
      }

      id = R.id.tab_cycle;
      EnhanceTabLayout tabCycle = rootView.findViewById(id);
      if (tabCycle == null) {
        break missingId;
      }

      id = R.id.tab_plugin;
      EnhanceTabLayout tabPlugin = rootView.findViewById(id);
      if (tabPlugin == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout,
      // even when all children were found.
      return new FragWorkspaceHeaderBinding((ConstraintLayout) rootView, banner, clNotice, ivBanner,
          ivSound, llCycleRoot, llPluginRoot, nsvRoot, rvPlugin, tabCycle, tabPlugin, tvNotice);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
