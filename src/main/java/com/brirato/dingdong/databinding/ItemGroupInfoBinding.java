/*
 * Binds the item_group_info layout, a ConstraintLayout root with an ImageView, two plain separator
 * views, a RecyclerView and a TextView. The inflate overloads hand the inflated root to bind. bind
 * checks the five children in field order and builds the binding only when all of them are
 * present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemGroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * line1 and line2 are kept as plain View, so the layout may use any view type for them and no
   * cast can fail.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvIdentity;

  @NonNull
  public final TextView tvSchoolName;

  private ItemGroupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull View line1, @NonNull View line2, @NonNull RecyclerView rvIdentity,
      @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.line1 = line1;
    this.line2 = line2;
    this.rvIdentity = rvIdentity;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so bind receives the ConstraintLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_group_info, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run as ivArrow, line1, line2, rvIdentity, tvSchoolName. For example, if line2
      // is missing, rvIdentity and tvSchoolName are never looked up and id stays R.id.line2.
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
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

      id = R.id.rvIdentity;
      // The cast throws a ClassCastException if the view under rvIdentity is not a RecyclerView.
      RecyclerView rvIdentity = (RecyclerView) rootView.findViewById(id);
      if (rvIdentity == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = (TextView) rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if bind was handed a view other than a
      // ConstraintLayout.
      return new ItemGroupInfoBinding((ConstraintLayout) rootView, ivArrow, line1, line2,
          rvIdentity, tvSchoolName);
    }
    // Turns the failing ID into its resource name, for example com.brirato.dingdong:id/rvIdentity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
