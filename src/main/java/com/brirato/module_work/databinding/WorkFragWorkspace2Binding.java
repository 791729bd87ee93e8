/*
 * Holds typed references to the views of the work_frag_workspace2 layout, so a caller can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind resolves
 * each required child view by ID in a fixed order. It stops at the first view it cannot find and
 * reports that ID by name in a NullPointerException; otherwise it hands every view to the
 * constructor. The root is a ConstraintLayout and is stored twice, as rootView and as father.
 */
package com.brirato.module_work.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.dingdong.work.widget.ViewPagerForScrollView;
import com.brirato.module_work.R;
import com.youth.banner.Banner;
import com.zhpan.indicator.IndicatorView;

/**
 * Every field is final and set once in the constructor. The object never queries the view tree
 * again, so each field keeps pointing at the view found when bind ran.
 */
public final class WorkFragWorkspace2Binding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the same object as father.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clApp;

  /**
   * Not filled by a child lookup: bind passes the root view itself here, so this field aliases
   * rootView.
   */
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final FrameLayout flNoticeContainer;

  @NonNull
  public final IndicatorView indicator;

  /**
   * Typed as a TextView. bind assigns its lookup result to this type, so if the layout element at
   * this ID became another kind of view, the lookup would fail with a ClassCastException.
   */
  @NonNull
  public final TextView ivJoinOrg;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTempBanner;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llJYZX;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAppMore;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvJYZX;

  @NonNull
  public final TextView tvSchool;

  /**
   * A ViewPagerForScrollView, kept separate from the plain ViewPager held in vp; bind requires
   * both to be present.
   */
  @NonNull
  public final ViewPagerForScrollView viewPager;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores the given views without checking them. The non-null contract is kept by bind, which
   * calls this only after every lookup has succeeded.
   */
  public WorkFragWorkspace2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clApp,
      @NonNull ConstraintLayout father, @NonNull FrameLayout flNoticeContainer,
      @NonNull IndicatorView indicator, @NonNull TextView ivJoinOrg, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivTempBanner, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llJYZX, @NonNull ConstraintLayout llTitle,
      @NonNull NestedScrollView nsvContent, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvAppMore, @NonNull TextView tvCommon, @NonNull TextView tvJYZX,
      @NonNull TextView tvSchool, @NonNull ViewPagerForScrollView viewPager,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.clApp = clApp;
    this.father = father;
    this.flNoticeContainer = flNoticeContainer;
    this.indicator = indicator;
    this.ivJoinOrg = ivJoinOrg;
    this.ivSwitch = ivSwitch;
    this.ivTempBanner = ivTempBanner;
    this.llContainer = llContainer;
    this.llJYZX = llJYZX;
    this.llTitle = llTitle;
    this.nsvContent = nsvContent;
    this.srl = srl;
    this.tvAppMore = tvAppMore;
    this.tvCommon = tvCommon;
    this.tvJYZX = tvJYZX;
    this.tvSchool = tvSchool;
    this.viewPager = viewPager;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFragWorkspace2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragWorkspace2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true, so parent still supplies layout
    // params to the root while attaching happens separately below. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.work_frag_workspace2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if an ID is missing, root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static WorkFragWorkspace2Binding bind(@NonNull View rootView) {
    // id is updated before each lookup, so whenever control breaks out of the labeled block it
    // holds the ID that was not found.
    int id;
    missingId: {
      // Each lookup searches rootView and all its descendants. The first null result skips the
      // rest, so if several views are absent, only the earliest in this order (banner first, vp
      // last) is reported.
      id = R.id.banner;
      // The assignment narrows the generic findViewById result. If the view with this ID is of
      // another type, a ClassCastException is raised here rather than the NullPointerException
      // below.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clApp;
      ConstraintLayout clApp = rootView.findViewById(id);
      if (clApp == null) {
        break missingId;
      }

      // "father" is the root layout itself
      ConstraintLayout father = (ConstraintLayout) rootView;

      id = R.id.flNoticeContainer;
      FrameLayout flNoticeContainer = rootView.findViewById(id);
      if (flNoticeContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivJoinOrg;
      TextView ivJoinOrg = rootView.findViewById(id);
      if (ivJoinOrg == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivTempBanner;
      ImageView ivTempBanner = rootView.findViewById(id);
      if (ivTempBanner == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llJYZX;
      LinearLayout llJYZX = rootView.findViewById(id);
      if (llJYZX == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvAppMore;
      TextView tvAppMore = rootView.findViewById(id);
      if (tvAppMore == null) {
        break missingId;
      }

      id = R.id.tvCommon;
      TextView tvCommon = rootView.findViewById(id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tvJYZX;
      TextView tvJYZX = rootView.findViewById(id);
      if (tvJYZX == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerForScrollView viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // father fills both the rootView and the father parameters, so getRoot() and the father
      // field return the same object.
      return new WorkFragWorkspace2Binding(father, banner, bannerContainer, clApp, father,
          flNoticeContainer, indicator, ivJoinOrg, ivSwitch, ivTempBanner, llContainer, llJYZX,
          llTitle, nsvContent, srl, tvAppMore, tvCommon, tvJYZX, tvSchool, viewPager, vp);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form; for example, a missing tvSchool yields a message ending in
    // id/tvSchool.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a layout that lacks any required view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
