/*
 * Binds the frag_bottom_pop_half_screen layout, a ConstraintLayout root with a FrameLayout and a
 * plain View, to final fields. Both inflate methods end in bind. bind requires clContent, then
 * vTransBg, and throws naming the first one that is missing.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class FragBottomPopHalfScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so bind's cast fails if the layout uses another class for this ID.
   */
  @NonNull
  public final FrameLayout clContent;

  /**
   * A plain View. bind only checks that it exists.
   */
  @NonNull
  public final View vTransBg;

  public FragBottomPopHalfScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clContent, @NonNull View vTransBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.vTransBg = vTransBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBottomPopHalfScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBottomPopHalfScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attach stays false so the inflated root is
    // returned.
    View root = inflater.inflate(R.layout.frag_bottom_pop_half_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBottomPopHalfScreenBinding bind(@NonNull View rootView) {
    int id;
    // If clContent is absent, the break skips the vTransBg lookup and the message names clContent.
    // If only vTransBg is absent, clContent is found first.
    missingId: {
      id = R.id.clContent;
      FrameLayout clContent = (FrameLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.vTransBg;
      View vTransBg = rootView.findViewById(id);
      if (vTransBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new FragBottomPopHalfScreenBinding((ConstraintLayout) rootView, clContent, vTransBg);
    }
    // Names the missing view through its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
