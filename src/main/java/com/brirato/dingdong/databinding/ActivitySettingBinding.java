/*
 * Binds the activity_setting layout to six child views: three LinearLayouts (llAbout, llClear,
 * llLoginOut) and three TextViews (tvCancellation, tvSize, tvVersion). inflate creates the tree
 * from the resource and passes its root to bind. bind resolves each id in turn and builds the
 * binding only when all six are present. The first id with no matching view becomes the subject of
 * a NullPointerException, and no binding is returned.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llLoginOut;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found in the tree.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llLoginOut,
      @NonNull TextView tvCancellation, @NonNull TextView tvSize, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llClear = llClear;
    this.llLoginOut = llLoginOut;
    this.tvCancellation = tvCancellation;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout parameters at this point. Attaching happens in the
    // next step, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order the fields are declared. For example, a layout lacking both
    // ll_clear and tv_size fails on ll_clear.
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = (LinearLayout) rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = (LinearLayout) rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_login_out;
      LinearLayout llLoginOut = (LinearLayout) rootView.findViewById(id);
      if (llLoginOut == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = (TextView) rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose top element is another type fails here with
      // ClassCastException, even though every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, llAbout, llClear, llLoginOut,
          tvCancellation, tvSize, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
