/*
 * Binds a dialog layout that holds a list and a cancel text view. Inflating and binding both end
 * in one bind step, which casts the root to LinearLayout and throws, naming the id, when either
 * view is absent.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.R;

public final class DialogBottomOptionListAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOptionDialogCancel;

  public DialogBottomOptionListAlertBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvOptionDialogCancel) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvOptionDialogCancel = tvOptionDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomOptionListAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomOptionListAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflation from attaching the view. Attaching happens next, only when requested,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_option_list_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomOptionListAlertBinding bind(@NonNull View rootView) {
    int id;
    // The list id is checked first, then the cancel id. id is set before each lookup, so the error
    // names whichever view caused the break out of this block.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvOptionDialogCancel;
      TextView tvOptionDialogCancel = rootView.findViewById(id);
      if (tvOptionDialogCancel == null) {
        break missingId;
      }

      return new DialogBottomOptionListAlertBinding((LinearLayout) rootView, rvList,
          tvOptionDialogCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
