/*
 * Maps the item_account_info layout, a ConstraintLayout row of five text views, to typed fields. A
 * caller inflates it through inflate, which forwards the new root to bind, or calls bind on a row
 * it already has. bind looks up each ID in the order the fields are declared. At the first ID that
 * is absent, it throws a NullPointerException naming that resource; otherwise it builds the
 * binding in one constructor call.
 */
package com.brirato.zaixianjiaoyu.module_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.zaixianjiaoyu.module_debug.R;

public final class ItemAccountInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurAccount;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLoginThis;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvRemark;

  /**
   * All five view parameters are TextViews, so the compiler cannot catch a swapped argument; their
   * order must match the call in bind.
   */
  public ItemAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurAccount, @NonNull TextView tvDel, @NonNull TextView tvLoginThis,
      @NonNull TextView tvModify, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvCurAccount = tvCurAccount;
    this.tvDel = tvDel;
    this.tvLoginThis = tvLoginThis;
    this.tvModify = tvModify;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into layout params, and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root after any attach, so a lookup failure leaves the row already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvCurAccount is checked first and tvRemark last; this order decides which ID the exception
      // reports.
      id = R.id.tvCurAccount;
      TextView tvCurAccount = rootView.findViewById(id);
      if (tvCurAccount == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvLoginThis;
      TextView tvLoginThis = rootView.findViewById(id);
      if (tvLoginThis == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the root cast assumes a
      // ConstraintLayout.
      return new ItemAccountInfoBinding((ConstraintLayout) rootView, tvCurAccount, tvDel,
          tvLoginThis, tvModify, tvRemark);
    }
    // getResourceName resolves the ID to package:id/name form; with tvModify missing, the message
    // ends in id/tvModify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
