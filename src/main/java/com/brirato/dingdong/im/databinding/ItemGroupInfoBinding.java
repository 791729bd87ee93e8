/*
 * Wraps the item_group_info layout, holding an arrow image, two divider views, a RecyclerView and
 * a school-name text view. inflate produces the tree and hands it to bind. bind looks up each
 * child by id, then builds the binding from the root ConstraintLayout and the found views. A
 * missing child stops the lookups and raises an exception naming it, so a partial binding is never
 * returned.
 */
package com.brirato.dingdong.im.databinding;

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

import com.brirato.dingdong.im.R;

public final class ItemGroupInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvIdentity;

  @NonNull
  public final TextView tvSchoolName;

  public ItemGroupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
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
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; when attachToParent is true the root is then added to the
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are plain Views, so no cast is needed and any widget type with these ids
      // is accepted.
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
      RecyclerView rvIdentity = (RecyclerView) rootView.findViewById(id);
      if (rvIdentity == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = (TextView) rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Only reached once all five lookups succeeded; the root itself is not looked up by id but
      // cast directly.
      return new ItemGroupInfoBinding((ConstraintLayout) rootView, ivArrow, line1, line2,
          rvIdentity, tvSchoolName);
    }
    // getResourceName turns the remembered id into a readable name for the message, so a layout
    // without rvIdentity reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
