/*
 * Binds the dialog_top_org_switch layout, whose LinearLayout root holds one MaxHeightRecyclerView
 * found by the id rvList. inflate creates the tree and passes it to bind. With only one child,
 * bind checks it directly instead of using a labelled block and throws a NullPointerException with
 * the resource name if it is absent.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.brirato.dingdong.view.MaxHeightRecyclerView;

public final class DialogTopOrgSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  /**
   * Private; bind calls it only after rvList has been found.
   */
  private DialogTopOrgSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopOrgSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopOrgSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_top_org_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopOrgSwitchBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants, so rvList may sit at any depth in the
    // layout.
    int id = R.id.rvList;
    MaxHeightRecyclerView rvList = rootView.findViewById(id);
    if (rvList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the top-level view is not a LinearLayout.
    return new DialogTopOrgSwitchBinding((LinearLayout) rootView, rvList);
  }
}
