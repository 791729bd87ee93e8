/*
 * Wraps the activity_setting layout: a LinearLayout root with four LinearLayout rows and three
 * TextViews. inflate builds the layout and passes its root to bind, which finds the seven children
 * by id in a fixed order and throws on the first one missing. bind can also be used on an existing
 * tree, and getRoot returns the view it was given.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llCloseAccount;

  @NonNull
  public final LinearLayout llLoginOut;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes the views as given; only bind checks that they exist.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llCloseAccount,
      @NonNull LinearLayout llLoginOut, @NonNull TextView tvCancellation, @NonNull TextView tvSize,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llClear = llClear;
    this.llCloseAccount = llCloseAccount;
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
    // Always inflates with attach false, using the parent only for layout params, so the root is
    // added at most once, by the addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids mix snake and camel case, with ll_about next to llCloseAccount and tvCancellation;
      // each lookup must match the layout's exact id, not the field name.
      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.llCloseAccount;
      LinearLayout llCloseAccount = rootView.findViewById(id);
      if (llCloseAccount == null) {
        break missingId;
      }

      id = R.id.ll_login_out;
      LinearLayout llLoginOut = rootView.findViewById(id);
      if (llLoginOut == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      // R.id.tv_size is the same id that ActivityRequestQuestionBinding looks up; each lookup
      // searches only below its own root, so each layout finds only its own view.
      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, llAbout, llClear,
          llCloseAccount, llLoginOut, tvCancellation, tvSize, tvVersion);
    }
    // Example: if ll_login_out is absent, id holds R.id.ll_login_out and the message ends with
    // that id's full resource name; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
