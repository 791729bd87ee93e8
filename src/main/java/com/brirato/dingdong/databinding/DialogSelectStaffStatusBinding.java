/*
 * Exposes the two buttons, close icon and two text views of the dialog_select_staff_status layout
 * as typed fields for a staff-status selection dialog. inflate inflates the layout and hands it to
 * bind. bind looks up btn1, btn2, ivClose, tvSelect and tvStaffStatus in that order, throws on the
 * first one that is absent, and otherwise returns a binding rooted at the ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

/**
 * Holds only final view references, which the constructor sets once.
 */
public final class DialogSelectStaffStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStaffStatus;

  public DialogSelectStaffStatusBinding(@NonNull ConstraintLayout root, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull ImageView ivClose, @NonNull TextView tvSelect,
      @NonNull TextView tvStaffStatus) {
    this.root = root;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.ivClose = ivClose;
    this.tvSelect = tvSelect;
    this.tvStaffStatus = tvStaffStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectStaffStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStaffStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate while attachToParent is false lets the inflater build layout
    // params from parent without attaching the view, so the root keeps its declared size once
    // addView runs.
    View root = inflater.inflate(R.layout.dialog_select_staff_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStaffStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup reuses id, so after a break the message below reports the id that failed; for
    // example, a layout that lacks btn2 produces a message naming btn2 even though btn1 was found.
    missingId: {
      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvStaffStatus;
      TextView tvStaffStatus = rootView.findViewById(id);
      if (tvStaffStatus == null) {
        break missingId;
      }

      return new DialogSelectStaffStatusBinding((ConstraintLayout) rootView, btn1, btn2, ivClose,
          tvSelect, tvStaffStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
