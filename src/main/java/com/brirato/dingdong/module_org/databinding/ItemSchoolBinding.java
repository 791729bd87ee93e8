/*
 * Binds the item_school layout: a LinearLayout root holding an expand icon, an icon image, an
 * inner LinearLayout, a RecyclerView and a TextView. The inflate overloads build the tree and hand
 * it to bind, which is also the entry point for an existing tree. bind accepts the tree only if
 * all five children are found. The RecyclerView reference is kept like the rest, so any adapter or
 * layout manager for it must be set by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.module_org.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemSchoolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RoundImageView ivOrgIcon;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvStretch;

  @NonNull
  public final TextView tvSchool;

  public ItemSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull RoundImageView ivOrgIcon, @NonNull LinearLayout llParent,
      @NonNull RecyclerView rvStretch, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivOrgIcon = ivOrgIcon;
    this.llParent = llParent;
    this.rvStretch = rvStretch;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. Any attach happens through addView afterwards, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // Each lookup overwrites id before searching, so a break always leaves the id of the failed
    // child. For example, if only rvStretch is absent, the message names R.id.rvStretch.
    missingId: {
      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivOrgIcon;
      RoundImageView ivOrgIcon = rootView.findViewById(id);
      if (ivOrgIcon == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rvStretch;
      RecyclerView rvStretch = rootView.findViewById(id);
      if (rvStretch == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. llParent is a separate LinearLayout found
      // by id, not the root itself.
      return new ItemSchoolBinding((LinearLayout) rootView, ivExpand, ivOrgIcon, llParent, rvStretch,
          tvSchool);
    }
    // Builds the message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
