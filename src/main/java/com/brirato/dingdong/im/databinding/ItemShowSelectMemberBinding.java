/*
 * Collects typed references into item_show_select_member: a RoundImageView, three TextViews and a
 * View under a ConstraintLayout root. inflate always passes its new tree to bind, which checks
 * ivHead, tvName, tvRemove, tvSchool and vLine in that order. A returned binding therefore has all
 * five views, and a layout that lacks one fails at bind time with that view's resource name.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemShowSelectMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final View vLine;

  /**
   * Stores the views as given; only bind guarantees that they come from one tree and are non-null.
   */
  public ItemShowSelectMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvRemove,
      @NonNull TextView tvSchool, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
    this.tvSchool = tvSchool;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way is not attached anywhere and has no parent layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowSelectMemberBinding bind(@NonNull View rootView) {
    int id;
    // The id assigned just before each findViewById is the one reported if that lookup returns
    // null; for a layout with every id but tvSchool, the first three lookups succeed and id ends
    // as R.id.tvSchool.
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemShowSelectMemberBinding((ConstraintLayout) rootView, ivHead, tvName, tvRemove,
          tvSchool, vLine);
    }
    // This line and the throw run only after a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
