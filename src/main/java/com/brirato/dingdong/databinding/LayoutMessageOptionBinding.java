/*
 * Binds the layout_message_option resource: a FrameLayout root with two TextViews, two
 * LinearLayouts and a plain View, each required and found by id. Both inflate overloads build the
 * tree and hand its root to bind. bind searches for the five children one at a time, then either
 * constructs the binding with all of them or throws naming the first one it could not find. All
 * fields are final and set once in the private constructor.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class LayoutMessageOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnEachForward;

  @NonNull
  public final TextView btnMergeForward;

  @NonNull
  public final LinearLayout linEachForward;

  @NonNull
  public final LinearLayout linMergeForward;

  @NonNull
  public final View viewLine;

  private LayoutMessageOptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnEachForward, @NonNull TextView btnMergeForward,
      @NonNull LinearLayout linEachForward, @NonNull LinearLayout linMergeForward,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnEachForward = btnEachForward;
    this.btnMergeForward = btnMergeForward;
    this.linEachForward = linEachForward;
    this.linMergeForward = linMergeForward;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // to it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_message_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in declaration order and each miss exits at once. For example, if
      // btnEachForward is found but btnMergeForward is not, id is R.id.btnMergeForward, the
      // exception names that id, and the three later views are never searched.
      id = R.id.btnEachForward;
      TextView btnEachForward = rootView.findViewById(id);
      if (btnEachForward == null) {
        break missingId;
      }

      id = R.id.btnMergeForward;
      TextView btnMergeForward = rootView.findViewById(id);
      if (btnMergeForward == null) {
        break missingId;
      }

      id = R.id.linEachForward;
      LinearLayout linEachForward = rootView.findViewById(id);
      if (linEachForward == null) {
        break missingId;
      }

      id = R.id.linMergeForward;
      LinearLayout linMergeForward = rootView.findViewById(id);
      if (linMergeForward == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new LayoutMessageOptionBinding((FrameLayout) rootView, btnEachForward, btnMergeForward,
          linEachForward, linMergeForward, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
