/*
 * Binds the frag_workspace2 layout, rooted at a ConstraintLayout, to fields for its banner,
 * containers, list, refresh layout, tab bar and pager. Both inflate overloads create the tree from
 * the layout resource and end by calling bind, which can also be used alone on an already inflated
 * root. bind fetches fourteen child views by id in declaration order. The first lookup that
 * returns null stops the walk and becomes an exception naming that id. Otherwise the private
 * constructor stores every reference in a final field that is never reassigned.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.dingdong.R;

public final class FragWorkspace2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final FrameLayout flCycleContainer;

  @NonNull
  public final FrameLayout flNoticeContainer;

  /**
   * Typed as TextView despite its prefix. bind casts the view found for R.id.ivJoinOrg to
   * TextView, so that layout element must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivJoinOrg;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A ConstraintLayout here. The llTitle field in FragWorkspaceBinding is a LinearLayout bound to
   * a different id, R.id.ll_title, in a different layout.
   */
  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView rvApplication;

  /**
   * srl and stl are library widget types imported from com.scwang and com.flyco. bind casts the
   * found views to these classes, so the layout must declare these exact widgets or subclasses of
   * them.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonTabLayout stl;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final ViewPager vp;

  private FragWorkspace2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull FrameLayout flCycleContainer, @NonNull FrameLayout flNoticeContainer,
      @NonNull TextView ivJoinOrg, @NonNull ImageView ivSwitch, @NonNull LinearLayout llContainer,
      @NonNull ConstraintLayout llTitle, @NonNull RecyclerView rvApplication,
      @NonNull SmartRefreshLayout srl, @NonNull CommonTabLayout stl, @NonNull TextView tvCommon,
      @NonNull TextView tvMore, @NonNull TextView tvSchool, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.banner = banner;
    this.flCycleContainer = flCycleContainer;
    this.flNoticeContainer = flNoticeContainer;
    this.ivJoinOrg = ivJoinOrg;
    this.ivSwitch = ivSwitch;
    this.llContainer = llContainer;
    this.llTitle = llTitle;
    this.rvApplication = rvApplication;
    this.srl = srl;
    this.stl = stl;
    this.tvCommon = tvCommon;
    this.tvMore = tvMore;
    this.tvSchool = tvSchool;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWorkspace2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWorkspace2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Because
    // attach is false, the root is not added here.
    View root = inflater.inflate(R.layout.frag_workspace2, parent, false);
    if (attachToParent) {
      // parent is dereferenced when attachToParent is true, so callers passing true must also pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWorkspace2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and is reported by name.
    int id;
    // id holds the id of the lookup in progress at every point, so after a break the code below
    // the block reports exactly the view that was missing.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flCycleContainer;
      FrameLayout flCycleContainer = rootView.findViewById(id);
      if (flCycleContainer == null) {
        break missingId;
      }

      id = R.id.flNoticeContainer;
      FrameLayout flNoticeContainer = rootView.findViewById(id);
      if (flNoticeContainer == null) {
        break missingId;
      }

      id = R.id.ivJoinOrg;
      // findViewById is generic, so this assignment casts. A view of another class at this id
      // throws ClassCastException instead of breaking to the error path.
      TextView ivJoinOrg = rootView.findViewById(id);
      if (ivJoinOrg == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvApplication;
      RecyclerView rvApplication = rootView.findViewById(id);
      if (rvApplication == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.stl;
      CommonTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tvCommon;
      TextView tvCommon = rootView.findViewById(id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root itself is not looked up but
      // cast, so it must be a ConstraintLayout.
      return new FragWorkspace2Binding((ConstraintLayout) rootView, banner, flCycleContainer,
          flNoticeContainer, ivJoinOrg, ivSwitch, llContainer, llTitle, rvApplication, srl, stl,
          tvCommon, tvMore, tvSchool, vp);
    }
    // getResourceName expands the numeric id into package, type and entry. For example, if only vp
    // is absent, the thirteen lookups before it succeed and the message ends with the vp entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
