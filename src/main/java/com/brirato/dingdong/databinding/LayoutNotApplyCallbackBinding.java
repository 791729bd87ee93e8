/*
 * Binds the layout_not_apply_callback resource, whose LinearLayout root contains a TextView found
 * by id. The fields and bind logic match LayoutEmptyBinding and differ only in the layout
 * inflated. The root doubles as llEmpty, and a missing tv_empty ends in an exception carrying that
 * id's resource name.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class LayoutNotApplyCallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutNotApplyCallbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotApplyCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotApplyCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached from parent. The explicit addView below is the only
    // attachment, made when attachToParent is true and requiring a non-null parent.
    View root = inflater.inflate(R.layout.layout_not_apply_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotApplyCallbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails here; llEmpty
      // then refers to the same object as rootView.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutNotApplyCallbackBinding((LinearLayout) rootView, llEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
