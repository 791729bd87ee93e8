/*
 * Binds a dialog layout that holds a wrapper layout, a list, a cancel text and a title into typed
 * fields. Inflating and binding an existing view both run through bind, which checks llWrap,
 * rvList, tvOptionDialogCancel and tvTitle in that order. If one is missing, bind throws a
 * NullPointerException with the first missing view's resource name. The root is cast to
 * LinearLayout.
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

public final class DialogBottomOptionListAlertWhiteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOptionDialogCancel;

  @NonNull
  public final TextView tvTitle;

  public DialogBottomOptionListAlertWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWrap, @NonNull RecyclerView rvList,
      @NonNull TextView tvOptionDialogCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llWrap = llWrap;
    this.rvList = rvList;
    this.tvOptionDialogCancel = tvOptionDialogCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomOptionListAlertWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomOptionListAlertWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if there is one, only provides layout params. Attaching is done by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_option_list_alert_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomOptionListAlertWhiteBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tvTitle is absent, the first three lookups pass and id is left as
    // R.id.tvTitle. The break then sends control to the exception, which carries that id's name.
    missingId: {
      id = R.id.llWrap;
      LinearLayout llWrap = rootView.findViewById(id);
      if (llWrap == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBottomOptionListAlertWhiteBinding((LinearLayout) rootView, llWrap, rvList,
          tvOptionDialogCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
