/*
 * Binds the group item layout, a LinearLayout root containing a school row and two text views.
 * bind checks rl_school, tv_school and tv_school_sub in that order and builds the binding only
 * when all three are present; otherwise it throws naming the first id it missed.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class IncludeGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolSub;

  private IncludeGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSchool, @NonNull TextView tvSchool, @NonNull TextView tvSchoolSub) {
    this.rootView = rootView;
    this.rlSchool = rlSchool;
    this.tvSchool = tvSchool;
    this.tvSchoolSub = tvSchoolSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_group_item, parent, false);
    // With attachToParent true, the view is added as the parent's last child, after its layout
    // params were already set from that same parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById also matches the root itself and searches all descendants, so an id repeated
    // deeper in the tree resolves to the first match found.
    missingId: {
      id = R.id.rl_school;
      RelativeLayout rlSchool = rootView.findViewById(id);
      if (rlSchool == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_school_sub;
      TextView tvSchoolSub = rootView.findViewById(id);
      if (tvSchoolSub == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type; a different root type fails
      // here with ClassCastException.
      return new IncludeGroupItemBinding((LinearLayout) rootView, rlSchool, tvSchool, tvSchoolSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
