/*
 * Wraps the clear-cache layout: a LinearLayout root holding the clClear ConstraintLayout, a
 * ProgressBar pb, and two text views, tvClear and tv_size. inflate builds it from
 * activity_clear_cache, and bind collects the four children in that order and throws if any is
 * missing.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;

public final class ActivityClearCacheBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSize;

  public ActivityClearCacheBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clClear, @NonNull ProgressBar pb, @NonNull TextView tvClear,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.clClear = clClear;
    this.pb = pb;
    this.tvClear = tvClear;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearCacheBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves it pointing
    // at that view; with pb absent, the message names pb and tvClear is never looked up.
    missingId: {
      id = R.id.clClear;
      ConstraintLayout clClear = rootView.findViewById(id);
      if (clClear == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ActivityClearCacheBinding((LinearLayout) rootView, clClear, pb, tvClear, tvSize);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
