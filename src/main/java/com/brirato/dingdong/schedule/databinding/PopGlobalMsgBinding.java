/*
 * Wraps the views of the pop_global_msg layout in one object of final, typed fields, so callers
 * look each view up only once. Both inflate overloads inflate that layout, optionally add it to a
 * parent, then hand the root to bind. bind resolves each child by id in a fixed order and calls
 * the constructor. bind also works alone on a view already inflated from the same layout, and
 * getRoot returns that root.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

public final class PopGlobalMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageFilterButton ivSchemeIcon;

  @NonNull
  public final Flow llButtons;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvScheduleRemind;

  @NonNull
  public final TextView tvScheduleTitle;

  /**
   * Stores the given views as they are and does no lookup, so a caller building an instance
   * directly must supply every view; bind is the usual route.
   */
  public PopGlobalMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
      @NonNull TextView btn5, @NonNull ImageView ivCLose, @NonNull ImageView ivDate,
      @NonNull ImageView ivMember, @NonNull ImageFilterButton ivSchemeIcon, @NonNull Flow llButtons,
      @NonNull TextView tvDate, @NonNull TextView tvMember, @NonNull TextView tvScheduleRemind,
      @NonNull TextView tvScheduleTitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.ivCLose = ivCLose;
    this.ivDate = ivDate;
    this.ivMember = ivMember;
    this.ivSchemeIcon = ivSchemeIcon;
    this.llButtons = llButtons;
    this.tvDate = tvDate;
    this.tvMember = tvMember;
    this.tvScheduleRemind = tvScheduleRemind;
    this.tvScheduleTitle = tvScheduleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGlobalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the inflater makes no
    // layout params for it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGlobalMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even though attach is false here, so the root gets layout
    // params suited to that parent; the add happens separately below.
    View root = inflater.inflate(R.layout.pop_global_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGlobalMsgBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; only when all
    // fourteen child lookups succeed is the binding returned.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest:
      // with btn2 and tvDate both missing, the message names btn2. findViewById searches rootView
      // and its descendants.
      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.ivCLose;
      ImageView ivCLose = rootView.findViewById(id);
      if (ivCLose == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = rootView.findViewById(id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivSchemeIcon;
      ImageFilterButton ivSchemeIcon = rootView.findViewById(id);
      if (ivSchemeIcon == null) {
        break missingId;
      }

      id = R.id.llButtons;
      Flow llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvScheduleRemind;
      TextView tvScheduleRemind = rootView.findViewById(id);
      if (tvScheduleRemind == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      TextView tvScheduleTitle = rootView.findViewById(id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new PopGlobalMsgBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4, btn5,
          ivCLose, ivDate, ivMember, ivSchemeIcon, llButtons, tvDate, tvMember, tvScheduleRemind,
          tvScheduleTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
