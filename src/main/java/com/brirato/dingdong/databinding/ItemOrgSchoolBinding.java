/*
 * Binds the item_org_school layout: a ConstraintLayout root with an arrow image, a divider view
 * and a name text view. inflate inflates the layout and delegates to bind, which checks the three
 * children in order and throws a NullPointerException for the first missing id. The root itself is
 * exposed twice, once through getRoot and once as clContent, so both refer to one view.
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

public final class ItemOrgSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ItemOrgSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow, @NonNull View line,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses the parent only to create the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_org_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the content container.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Because the cast to ConstraintLayout has already run, a root of another type fails with
      // ClassCastException before any id is checked.
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      // line is fetched as a plain View with no cast, so whatever view type carries this id is
      // accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and clContent are the same object, so changes made through either one show on the
      // same view.
      return new ItemOrgSchoolBinding((ConstraintLayout) rootView, clContent, ivArrow, line, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
