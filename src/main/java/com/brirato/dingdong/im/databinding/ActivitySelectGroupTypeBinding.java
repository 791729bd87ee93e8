/*
 * Holds direct references to the views of the activity_select_group_type layout, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. Callers that already hold an inflated view can call bind directly. bind finds each
 * required child by ID in a fixed order and builds the holder, whose fields are final and set
 * once. If any child is absent, bind throws a NullPointerException naming that ID rather than
 * returning a partly filled holder.
 */
package com.brirato.dingdong.im.databinding;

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

import com.brirato.dingdong.im.R;

public final class ActivitySelectGroupTypeBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts whatever view it receives to LinearLayout, so the root
   * must be one or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout rootView;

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

  public ActivitySelectGroupTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clClass, @NonNull ImageView ivArrow,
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
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply while attaching stays false. The view
    // is added below by hand, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGroupTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a null result breaks out of this labeled
    // block with id naming that view. For example, if btn_submit is found but clClass is not, the
    // break happens at clClass, no later view is looked up, and the message names clClass.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clClass;
      ConstraintLayout clClass = (ConstraintLayout) rootView.findViewById(id);
      if (clClass == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = (TextView) rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = (TextView) rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivitySelectGroupTypeBinding((LinearLayout) rootView, btnSubmit, clClass,
          ivArrow, rvType, tvClass, tvGrade, tvTips);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
