/*
 * Binds the item_organization_info layout: a ConstraintLayout root holding an arrow image, a
 * RoundImageView for the school picture and three text views. inflate inflates the layout and
 * passes its root to bind. bind resolves the five children in a fixed order and returns the
 * binding only if all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemOrganizationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemOrganizationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RoundImageView ivSchoolHead, @NonNull TextView tvAuth,
      @NonNull TextView tvName, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSchoolHead = ivSchoolHead;
    this.tvAuth = tvAuth;
    this.tvName = tvName;
    this.tvSchoolName = tvSchoolName;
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
    // The parent is used for layout params only; the root is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_organization_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides which id is reported when several are missing; ivArrow is checked
      // first.
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_school_head;
      // The view with this id must be a RoundImageView or a subclass of it, else this cast throws
      // ClassCastException.
      RoundImageView ivSchoolHead = (RoundImageView) rootView.findViewById(id);
      if (ivSchoolHead == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup, so the error message always matches the lookup
      // that failed.
      id = R.id.tv_auth;
      TextView tvAuth = (TextView) rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = (TextView) rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five children are found.
      return new ItemOrganizationInfoBinding((ConstraintLayout) rootView, ivArrow, ivSchoolHead,
          tvAuth, tvName, tvSchoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
