/*
 * Wraps the activity_framework_group layout: both inflate overloads build the view tree and pass
 * it to bind, which looks up a button, two RecyclerViews and two TextViews by id and keeps them in
 * final fields beside the ConstraintLayout root. An instance exists only after every lookup has
 * succeeded, so its fields are never null.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityFrameworkGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private ActivityFrameworkGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectAll, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvSchoolList, @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
    this.rvList = rvList;
    this.rvSchoolList = rvSchoolList;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameworkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameworkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent; the parent
    // here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_framework_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameworkGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept.
    int id;
    // id is set before each lookup, so if rvList is missing after btnSelectAll was found, the
    // message names rvList.
    missingId: {
      id = R.id.btnSelectAll;
      Button btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvSchoolList;
      RecyclerView rvSchoolList = rootView.findViewById(id);
      if (rvSchoolList == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFrameworkGroupBinding((ConstraintLayout) rootView, btnSelectAll, rvList,
          rvSchoolList, tvLabel, tvName);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
