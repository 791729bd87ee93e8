/*
 * Holds typed references to the views of the frag_org2 layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by ID and fails with the resource name of the first one it cannot
 * find. The result keeps the root and every child in final fields, so a binding stays tied to the
 * one tree it was built from.
 */
package com.brirato.dingdong.module_org.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.dingdong.module_org.R;

public final class FragOrg2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView etTopSearchContent;

  /**
   * Refers to the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout father;

  @NonNull
  public final ImageView ivTopSearch;

  @NonNull
  public final LinearLayout llMyFriend;

  @NonNull
  public final LinearLayout llMyGroup;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvMyGroup;

  /**
   * Filled from the tv_name ID, unlike the camel-case IDs used for the other children.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout vTopSearch;

  public FragOrg2Binding(@NonNull LinearLayout rootView, @NonNull TextView etTopSearchContent,
      @NonNull LinearLayout father, @NonNull ImageView ivTopSearch,
      @NonNull LinearLayout llMyFriend, @NonNull LinearLayout llMyGroup,
      @NonNull RecyclerView rvSchoolList, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvMyGroup, @NonNull TextView tvName,
      @NonNull ConstraintLayout vTopSearch) {
    this.rootView = rootView;
    this.etTopSearchContent = etTopSearchContent;
    this.father = father;
    this.ivTopSearch = ivTopSearch;
    this.llMyFriend = llMyFriend;
    this.llMyGroup = llMyGroup;
    this.rvSchoolList = rvSchoolList;
    this.srRefresh = srRefresh;
    this.tvMyGroup = tvMyGroup;
    this.tvName = tvName;
    this.vTopSearch = vTopSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrg2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params without
    // adding the view. The view is added by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_org2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrg2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labelled block the
    // error can name the view that was missing.
    int id;
    missingId: {
      id = R.id.etTopSearchContent;
      TextView etTopSearchContent = rootView.findViewById(id);
      if (etTopSearchContent == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-ID error.
      LinearLayout father = (LinearLayout) rootView;

      id = R.id.ivTopSearch;
      ImageView ivTopSearch = rootView.findViewById(id);
      if (ivTopSearch == null) {
        break missingId;
      }

      id = R.id.llMyFriend;
      LinearLayout llMyFriend = rootView.findViewById(id);
      if (llMyFriend == null) {
        break missingId;
      }

      id = R.id.llMyGroup;
      LinearLayout llMyGroup = rootView.findViewById(id);
      if (llMyGroup == null) {
        break missingId;
      }

      id = R.id.rvSchoolList;
      RecyclerView rvSchoolList = rootView.findViewById(id);
      if (rvSchoolList == null) {
        break missingId;
      }

      id = R.id.srRefresh;
      SmartRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tvMyGroup;
      TextView tvMyGroup = rootView.findViewById(id);
      if (tvMyGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vTopSearch;
      ConstraintLayout vTopSearch = rootView.findViewById(id);
      if (vTopSearch == null) {
        break missingId;
      }

      return new FragOrg2Binding((LinearLayout) rootView, etTopSearchContent, father, ivTopSearch,
          llMyFriend, llMyGroup, rvSchoolList, srRefresh, tvMyGroup, tvName, vTopSearch);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // ivTopSearch is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
