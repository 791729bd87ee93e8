/*
 * Holds the fourteen required views of the activity_my_org_detail layout in final fields: two
 * image views, two plain View references, a RecyclerView and nine TextViews. inflate creates the
 * layout and passes its root to bind. bind looks each ID up in field order, stops at the first
 * null and throws naming it; the private constructor runs only when all fourteen are found. No
 * include is wrapped here, so every field is a direct view reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ActivityMyOrgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Declared as RoundImageView, so the view with ID ivHead must be of that type or the assignment
   * from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHead;

  /**
   * line1 and line2 are plain View references, so only View methods are available on them without
   * a cast.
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
  public final TextView tvManage;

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

  private ActivityMyOrgDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull RoundImageView ivHead, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView rvList, @NonNull TextView tvAuth, @NonNull TextView tvInOrg,
      @NonNull TextView tvManage, @NonNull TextView tvManager, @NonNull TextView tvName,
      @NonNull TextView tvNameTip, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTip,
      @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.line1 = line1;
    this.line2 = line2;
    this.rvList = rvList;
    this.tvAuth = tvAuth;
    this.tvInOrg = tvInOrg;
    this.tvManage = tvManage;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only provides layout parameters, and the
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_my_org_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrgDetailBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in field order, each setting id first. The first null breaks out with
    // id on that view, so later views go unchecked and the message names only one ID even if
    // several are absent.
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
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

      id = R.id.tvManage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      // The ID here is tv_manager, distinct from the tvManage ID above; the two fill the separate
      // fields tvManager and tvManage.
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

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityMyOrgDetailBinding((LinearLayout) rootView, ivEdit, ivHead, line1, line2,
          rvList, tvAuth, tvInOrg, tvManage, tvManager, tvName, tvNameTip, tvPhone, tvPhoneTip,
          tvSchoolName);
    }
    // getResourceName converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
