/*
 * Binds an item_organization_info layout: a ConstraintLayout root holding an arrow image, a
 * RoundImageView, three TextViews and a plain View. inflate builds the tree and always returns
 * through bind. bind checks six ids in turn and throws with the first missing one.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemOrganizationInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundImageView ivSchoolHead;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final View vHeadBg;

  /**
   * Fields are assigned as given with no checks, so a directly built holder can hold views that
   * bind would have rejected.
   */
  public ItemOrganizationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RoundImageView ivSchoolHead, @NonNull TextView tvAuth,
      @NonNull TextView tvName, @NonNull TextView tvSchoolName, @NonNull View vHeadBg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSchoolHead = ivSchoolHead;
    this.tvAuth = tvAuth;
    this.tvName = tvName;
    this.tvSchoolName = tvSchoolName;
    this.vHeadBg = vHeadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by a separate addView, so a true flag with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.item_organization_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    // Some ids are snake_case, such as iv_school_head or tv_school_name, while their fields are
    // camelCase. A rename in the layout must be matched by the id used here, or bind will throw.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_school_head;
      RoundImageView ivSchoolHead = rootView.findViewById(id);
      if (ivSchoolHead == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.vHeadBg;
      View vHeadBg = rootView.findViewById(id);
      if (vHeadBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemOrganizationInfoBinding((ConstraintLayout) rootView, ivArrow, ivSchoolHead,
          tvAuth, tvName, tvSchoolName, vHeadBg);
    }
    // The reported name is the last id tried, for example tv_auth when ivArrow and iv_school_head
    // were found but tv_auth was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
