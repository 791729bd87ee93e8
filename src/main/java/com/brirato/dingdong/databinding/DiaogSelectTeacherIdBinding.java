/*
 * Binds the diaog_select_teacher_id layout under a ConstraintLayout root. It keeps two Buttons, a
 * close ImageView, a RecyclerView, a title TextView and a separator View. inflate builds the views
 * and calls bind. bind looks up the six children by their camelCase ids in a fixed order. It
 * returns a binding only when all of them exist; otherwise it throws a NullPointerException naming
 * the first missing id. Unlike the other dialog bindings that use LinearLayout, getRoot here
 * returns a ConstraintLayout.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class DiaogSelectTeacherIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvIDs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private, so only bind creates instances, after all six views have been found.
   */
  private DiaogSelectTeacherIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvIDs, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvIDs = rvIDs;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type, so callers can use constraint-specific APIs on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DiaogSelectTeacherIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogSelectTeacherIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that attaching is decided by the flag below; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.diaog_select_teacher_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogSelectTeacherIdBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // Lookup order is btnCancel, btnConfirm, ivClose, rvIDs, tvTitle, vLine. A null at any step
    // jumps past the return to the throw, so only the first missing id is reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvIDs;
      RecyclerView rvIDs = rootView.findViewById(id);
      if (rvIDs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the inflated top-level view to be a ConstraintLayout; a LinearLayout
      // root would throw ClassCastException.
      return new DiaogSelectTeacherIdBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          ivClose, rvIDs, tvTitle, vLine);
    }
    // Converts the failing id to its resource name, for example one ending in id/rvIDs when the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
