/*
 * Binds layout_not_data_ding_dong, whose LinearLayout root holds a nested LinearLayout lin_all and
 * the TextView tv_empty. inflate builds the tree and hands its root to bind. bind finds lin_all,
 * then tv_empty, and throws naming the first one that is missing.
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

import com.brirato.dingdong.common.R;

public final class LayoutNotDataDingDongBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  public LayoutNotDataDingDongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAll, @NonNull LinearLayout llEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.linAll = linAll;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotDataDingDongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotDataDingDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params, while bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_not_data_ding_dong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotDataDingDongBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.lin_all;
      LinearLayout linAll = (LinearLayout) rootView.findViewById(id);
      if (linAll == null) {
        break missingId;
      }

      // llEmpty is taken from the root with no search, so it is the same object as rootView and
      // can never be reported as missing.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llEmpty, while linAll is the view
      // found by id.
      return new LayoutNotDataDingDongBinding((LinearLayout) rootView, linAll, llEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
