/*
 * Binds the item_subject_big layout, a ConstraintLayout root with one TextView. inflate builds the
 * views and calls bind. With a single child to check, bind throws directly instead of using a
 * labelled block. The vg field and getRoot both return the root view.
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

public final class ItemSubjectBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ConstraintLayout vg;

  private ItemSubjectBigBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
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
  public static ItemSubjectBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the addView call is made on it
    // directly.
    View root = inflater.inflate(R.layout.item_subject_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBigBinding bind(@NonNull View rootView) {
      int id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
          // The message uses the resource name of R.id.tv rather than its integer value.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

    // vg is the root cast again, not a child view. A root that is not a ConstraintLayout throws
    // ClassCastException before any instance is built.
    ConstraintLayout vg = (ConstraintLayout) rootView;
    return new ItemSubjectBigBinding((ConstraintLayout) rootView, tv, vg);
  }
}
