/*
 * Binds the layout_not_apply_callback layout, a LinearLayout root holding a tv_empty text view.
 * inflate creates the tree and passes it to bind. bind requires tv_empty and throws a
 * NullPointerException with its resource name when it is missing. llEmpty is the root itself, not
 * a separate child.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.module_work.R;

public final class LayoutNotApplyCallbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  public LayoutNotApplyCallbackBinding(@NonNull LinearLayout rootView,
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
    // The false flag keeps the returned view as the inflated LinearLayout root instead of parent.
    View root = inflater.inflate(R.layout.layout_not_apply_callback, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotApplyCallbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Cast happens before the lookup, so a root of another type throws ClassCastException even
      // when tv_empty exists.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // The only required child, so any missing-view error names this ID.
      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutNotApplyCallbackBinding((LinearLayout) rootView, llEmpty, tvEmpty);
    }
    // Reached only when tv_empty was not found, so id always equals R.id.tv_empty here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
