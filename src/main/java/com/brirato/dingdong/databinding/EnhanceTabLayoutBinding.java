/*
 * Binds the enhance_tab_layout layout, a FrameLayout root holding a Material TabLayout found by
 * the id enhance_tab_view. inflate creates the tree and hands it to bind. bind makes a single
 * lookup and either returns the binding or throws a NullPointerException with the resource name.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brirato.dingdong.R;

public final class EnhanceTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout enhanceTabView;

  /**
   * Private; reached only from bind once the TabLayout has been found.
   */
  private EnhanceTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout enhanceTabView) {
    this.rootView = rootView;
    this.enhanceTabView = enhanceTabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the FrameLayout comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the FrameLayout's layout params; the explicit addView below attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.enhance_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhanceTabLayoutBinding bind(@NonNull View rootView) {
    // The one required child; without it no binding can be built.
    int id = R.id.enhance_tab_view;
    TabLayout enhanceTabView = rootView.findViewById(id);
    if (enhanceTabView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout for this cast, or it throws ClassCastException.
    return new EnhanceTabLayoutBinding((FrameLayout) rootView, enhanceTabView);
  }
}
