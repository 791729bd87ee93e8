/*
 * Binds the item_subject layout, a ConstraintLayout root with a single TextView. inflate creates
 * the views and hands the root to bind. bind checks for the TextView, throws with its resource
 * name if it is missing, and otherwise builds the binding. The vg field refers to the root view
 * itself.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ConstraintLayout vg;

  private ItemSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull ConstraintLayout vg) {
    this.rootView = rootView;
    this.tv = tv;
    this.vg = vg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added below only when asked, which means
    // parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
      int id = R.id.tv;
      // findViewById is generic; if the view with this id is not a TextView, the assignment throws
      // ClassCastException.
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

    // vg and rootView end up as the same object.
    ConstraintLayout vg = (ConstraintLayout) rootView;
    return new ItemSubjectBinding((ConstraintLayout) rootView, tv, vg);
  }
}
