/*
 * Binds the dialog_list_alert layout to final fields: a LinearLayout root holding a RecyclerView,
 * three TextViews and a plain View. Both inflate methods funnel into bind. bind checks that each
 * of the five child IDs exists before creating the binding, and throws naming the first one
 * absent.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class DialogListAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View: no widget type is cast, and only its presence is checked.
   */
  @NonNull
  public final View vSplit;

  /**
   * Stores the references unchecked. Non-null values are guaranteed only when built through bind.
   */
  public DialogListAlertBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller places getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens below when requested.
    View root = inflater.inflate(R.layout.dialog_list_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup must succeed before the next runs. If tv_confirm is missing, rvList and tvCancel
    // are found, id becomes R.id.tv_confirm, and the break jumps to the exception.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // R.id names must match the layout's IDs exactly, underscores included, even though the
      // fields use camel case.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type fails here.
      return new DialogListAlertBinding((LinearLayout) rootView, rvList, tvCancel, tvConfirm,
          tvTitle, vSplit);
    }
    // Builds the message from the resource name of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
