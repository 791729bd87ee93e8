/*
 * Binds the activity_basic_info layout, which exposes a single RecyclerView under a root
 * LinearLayout. Inflating creates the tree, optionally adds it to a parent, and passes it to bind.
 * bind returns a binding holding both views, or throws a NullPointerException naming rvBasicInfo
 * if the list is missing.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; the binding sets nothing on it, so adapter and layout manager are
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rvBasicInfo;

  private ActivityBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBasicInfo) {
    this.rootView = rootView;
    this.rvBasicInfo = rvBasicInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root; any attaching is
    // done just below with addView.
    View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvBasicInfo;
      RecyclerView rvBasicInfo = rootView.findViewById(id);
      if (rvBasicInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even when the list is found.
      return new ActivityBasicInfoBinding((LinearLayout) rootView, rvBasicInfo);
    }
    // Reached only when rvBasicInfo was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
