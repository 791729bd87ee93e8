/*
 * Binds the dialog_bottom_select_identity layout: a LinearLayout root holding a cancel icon, a
 * title and three text options, with no included layouts. inflate creates the view tree and passes
 * it to bind, which resolves the five IDs in order and throws with the name of the first missing
 * one, so a returned binding always has all five views.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.module_org.R;

public final class DialogBottomSelectIdentityBinding implements ViewBinding {
  /**
   * Value returned by getRoot; bind fills it with the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  public DialogBottomSelectIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvParent, @NonNull TextView tvStudent,
      @NonNull TextView tvTeacher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvParent = tvParent;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attaching is done by hand
    // below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectIdentityBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the failing ID in id for the exception
    // below.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogBottomSelectIdentityBinding((LinearLayout) rootView, ivCancel, tvParent,
          tvStudent, tvTeacher, tvTitle);
    }
    // Example: if tv_student is absent, id holds R.id.tv_student, and its resource name in
    // package:type/entry form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
