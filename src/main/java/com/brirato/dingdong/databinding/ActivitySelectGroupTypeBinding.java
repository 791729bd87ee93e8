/*
 * Binds the activity_select_group_type layout, rooted in a LinearLayout, to a Button, a
 * ConstraintLayout, an ImageView, a RecyclerView and three TextViews. inflate creates the tree and
 * hands its root to bind. bind resolves all seven children by id in order and throws a
 * NullPointerException naming the first one absent. Only a fully resolved set reaches the private
 * constructor.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivitySelectGroupTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clClass;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTips;

  private ActivitySelectGroupTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clClass, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvType, @NonNull TextView tvClass, @NonNull TextView tvGrade,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clClass = clClass;
    this.ivArrow = ivArrow;
    this.rvType = rvType;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater read the root's layout_*
    // attributes against the parent's type, while attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_select_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGroupTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    missingId: {
      // The id is btn_submit while the field is btnSubmit; the other ids here match their field
      // names.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clClass;
      ConstraintLayout clClass = rootView.findViewById(id);
      if (clClass == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // Each typed lookup also depends on the found view's class. If ivArrow in the layout were
      // another widget type, this assignment would throw ClassCastException rather than the
      // missing-view error.
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; getRoot returns this same instance.
      return new ActivitySelectGroupTypeBinding((LinearLayout) rootView, btnSubmit, clClass, ivArrow,
          rvType, tvClass, tvGrade, tvTips);
    }
    // This is reached only through a break, so id is the first of the seven ids, in lookup order,
    // that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
