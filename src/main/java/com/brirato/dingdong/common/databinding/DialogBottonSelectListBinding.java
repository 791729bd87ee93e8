/*
 * Binds a dialog layout's line view, vertical recycler list, cancel and confirm texts and centre
 * title into typed fields. Both inflate overloads finish in bind, which looks up the five ids in
 * order and throws a NullPointerException naming the first one missing. The root is cast to
 * LinearLayout, so any other root type fails with a ClassCastException.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.brirato.dingdong.common.R;

public final class DialogBottonSelectListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final VerticalRecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView vCenterTitle;

  public DialogBottonSelectListBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull VerticalRecyclerView rvList, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView vCenterTitle) {
    this.rootView = rootView;
    this.line = line;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vCenterTitle = vCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottonSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottonSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the view. The explicit addView below runs
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_botton_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottonSelectListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order line, rvList, tvCancel, tvConfirm, vCenterTitle, and id is set
    // before each. For instance, if tvConfirm is missing, id equals R.id.tvConfirm at the break
    // and the message carries its resource name.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvList;
      VerticalRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vCenterTitle;
      TextView vCenterTitle = rootView.findViewById(id);
      if (vCenterTitle == null) {
        break missingId;
      }

      // Reaching this line means every required view was found, so each field is non-null.
      return new DialogBottonSelectListBinding((LinearLayout) rootView, line, rvList, tvCancel,
          tvConfirm, vCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
