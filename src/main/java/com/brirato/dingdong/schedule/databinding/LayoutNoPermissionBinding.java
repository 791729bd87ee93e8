/*
 * Binds a no-permission page made of a LinearLayout root and an error text view. inflate creates
 * the tree from layout_no_permission and passes its root to bind. bind reuses the root as
 * llNoPermission and looks up tvErrorPageText by ID. The binding is returned only when that text
 * view is present; otherwise a NullPointerException names it.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

public final class LayoutNoPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final TextView tvErrorPageText;

  public LayoutNoPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoPermission, @NonNull TextView tvErrorPageText) {
    this.rootView = rootView;
    this.llNoPermission = llNoPermission;
    this.tvErrorPageText = tvErrorPageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched, so this step cannot take the missing-ID path. A
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout llNoPermission = (LinearLayout) rootView;

      id = R.id.tvErrorPageText;
      TextView tvErrorPageText = rootView.findViewById(id);
      if (tvErrorPageText == null) {
        break missingId;
      }

      return new LayoutNoPermissionBinding((LinearLayout) rootView, llNoPermission,
          tvErrorPageText);
    }
    // id is always R.id.tvErrorPageText here, since that is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
