/*
 * Holds typed references for the activity_my_org_detail layout under a LinearLayout root. It
 * covers a TextView btnExitG, a RoundImageView, two plain Views, a RecyclerView and eight more
 * TextViews. inflate builds the tree and passes the root to bind. bind looks up all thirteen IDs
 * in a fixed order and calls the constructor only when every lookup succeeds. Otherwise it throws
 * with the resource name of the first absent ID. Field names mirror the IDs except tvManager,
 * which comes from tv_manager.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ActivityMyOrgDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass in the layout, a Button included, binds here.
   */
  @NonNull
  public final TextView btnExitG;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * line1 and line2 are typed only as View, so widget-specific calls on them need a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvInOrg;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Arguments are stored in the order bind passes them; swapping two of the many TextView
   * parameters would still compile but bind fields to the wrong views.
   */
  public ActivityMyOrgDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExitG,
      @NonNull RoundImageView ivHead, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView rvList, @NonNull TextView tvAuth, @NonNull TextView tvInOrg,
      @NonNull TextView tvManager, @NonNull TextView tvName, @NonNull TextView tvNameTip,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTip, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.btnExitG = btnExitG;
    this.ivHead = ivHead;
    this.line1 = line1;
    this.line2 = line2;
    this.rvList = rvList;
    this.tvAuth = tvAuth;
    this.tvInOrg = tvInOrg;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root; the parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_org_detail, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrgDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run btnExitG, ivHead, line1, line2, rvList, then the text views; if ivHead and
    // tvPhone are both missing, the message names ivHead because the block is left at the first
    // failure.
    missingId: {
      id = R.id.btnExitG;
      TextView btnExitG = rootView.findViewById(id);
      if (btnExitG == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvInOrg;
      TextView tvInOrg = rootView.findViewById(id);
      if (tvInOrg == null) {
        break missingId;
      }

      // The ID is tv_manager although the field is tvManager; a rename in the layout has to be
      // matched here.
      id = R.id.tv_manager;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTip;
      TextView tvNameTip = rootView.findViewById(id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTip;
      TextView tvPhoneTip = rootView.findViewById(id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityMyOrgDetailBinding((LinearLayout) rootView, btnExitG, ivHead, line1,
          line2, rvList, tvAuth, tvInOrg, tvManager, tvName, tvNameTip, tvPhone, tvPhoneTip,
          tvSchoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
