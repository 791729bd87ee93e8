/*
 * Binds the frag_org layout: the inflate overloads inflate it and pass the root to bind, which
 * resolves thirteen child views by id and stores them with the root in an instance whose fields
 * never change. Lookups run in field order and stop at the first absent view, which is reported by
 * its resource name in a NullPointerException. The ids here mix snake_case (iv_group_arrow,
 * rv_list) and camelCase (llCreateOrg, tvNumber), while every field name is camelCase.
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

public final class FragOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupArrow;

  @NonNull
  public final ImageView ivGroupLogo;

  @NonNull
  public final LinearLayout llCreateOrg;

  @NonNull
  public final LinearLayout llMainGroup;

  @NonNull
  public final LinearLayout llMainRoot;

  @NonNull
  public final LinearLayout llOrgAll;

  @NonNull
  public final LinearLayout llSchoolAddRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrgNumber;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragOrgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroupArrow,
      @NonNull ImageView ivGroupLogo, @NonNull LinearLayout llCreateOrg,
      @NonNull LinearLayout llMainGroup, @NonNull LinearLayout llMainRoot,
      @NonNull LinearLayout llOrgAll, @NonNull LinearLayout llSchoolAddRoot,
      @NonNull RecyclerView rvList, @NonNull TextView tvGroupName, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvOrgNumber) {
    this.rootView = rootView;
    this.ivGroupArrow = ivGroupArrow;
    this.ivGroupLogo = ivGroupLogo;
    this.llCreateOrg = llCreateOrg;
    this.llMainGroup = llMainGroup;
    this.llMainRoot = llMainRoot;
    this.llOrgAll = llOrgAll;
    this.llSchoolAddRoot = llSchoolAddRoot;
    this.rvList = rvList;
    this.tvGroupName = tvGroupName;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrgNumber = tvOrgNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.frag_org, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_group_arrow;
      // A null here means no view with this id exists anywhere under rootView; the break jumps
      // straight to the error path with id still set.
      ImageView ivGroupArrow = rootView.findViewById(id);
      if (ivGroupArrow == null) {
        break missingId;
      }

      id = R.id.iv_group_logo;
      ImageView ivGroupLogo = rootView.findViewById(id);
      if (ivGroupLogo == null) {
        break missingId;
      }

      id = R.id.llCreateOrg;
      LinearLayout llCreateOrg = rootView.findViewById(id);
      if (llCreateOrg == null) {
        break missingId;
      }

      id = R.id.ll_main_group;
      LinearLayout llMainGroup = rootView.findViewById(id);
      if (llMainGroup == null) {
        break missingId;
      }

      id = R.id.ll_main_root;
      LinearLayout llMainRoot = rootView.findViewById(id);
      if (llMainRoot == null) {
        break missingId;
      }

      id = R.id.ll_org_all;
      LinearLayout llOrgAll = rootView.findViewById(id);
      if (llOrgAll == null) {
        break missingId;
      }

      id = R.id.ll_school_add_root;
      LinearLayout llSchoolAddRoot = rootView.findViewById(id);
      if (llSchoolAddRoot == null) {
        break missingId;
      }

      // The field rvList comes from R.id.rv_list here, whereas FragOrg2Binding's rvList comes from
      // R.id.rvList, so the two layouts do not share that id.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_org_number;
      TextView tvOrgNumber = rootView.findViewById(id);
      if (tvOrgNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragOrgBinding((LinearLayout) rootView, ivGroupArrow, ivGroupLogo, llCreateOrg,
          llMainGroup, llMainRoot, llOrgAll, llSchoolAddRoot, rvList, tvGroupName, tvLabel, tvName,
          tvNumber, tvOrgNumber);
    }
    // Example: if iv_group_arrow and iv_group_logo exist but llCreateOrg is missing, id equals
    // R.id.llCreateOrg, and the message ends with its resource name, such as
    // package:id/llCreateOrg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
