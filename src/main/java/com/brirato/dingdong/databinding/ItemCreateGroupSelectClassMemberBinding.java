/*
 * Binds a view inflated from item_create_group_select_class_member to typed references for a
 * RoundImageView, a selection ImageView and three TextViews under a ConstraintLayout root. inflate
 * creates the tree and hands its root to bind. bind checks ivHead, ivSelect, tvClass, tvGrade and
 * tvName in that order and throws with the name of the first absent one. clMain is not looked up
 * at all: it is the root view itself, cast to ConstraintLayout.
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

public final class ItemCreateGroupSelectClassMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  private ItemCreateGroupSelectClassMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivSelect, @NonNull TextView tvClass, @NonNull TextView tvGrade,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupSelectClassMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupSelectClassMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params; attachment, if
    // requested, happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_group_select_class_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupSelectClassMemberBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // No lookup is needed because the root is the ConstraintLayout itself. This cast throws
      // before any child lookup if the root has another type.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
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

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again here; after the earlier cast succeeded this one cannot fail.
      return new ItemCreateGroupSelectClassMemberBinding((ConstraintLayout) rootView, clMain, ivHead,
          ivSelect, tvClass, tvGrade, tvName);
    }
    // id names the first failed lookup. For example, if tvClass exists but tvGrade does not,
    // R.id.tvGrade is reported and tvName is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
