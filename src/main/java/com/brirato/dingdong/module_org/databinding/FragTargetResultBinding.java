/*
 * Binds the frag_target_result layout, a FrameLayout holding a results RecyclerView and an
 * included layout. Inflating goes through bind, which checks both children in turn and wraps the
 * included layout in its own LayoutEmptyBinding.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.databinding.LayoutEmptyBinding;
import com.brirato.dingdong.module_org.R;

public final class FragTargetResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Wraps the views of the included layout; reach them through this object rather than through
   * rootView.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvSearchResult;

  public FragTargetResultBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTargetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTargetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_target_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTargetResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // Found as a plain View because it is the root of an included layout; its children are
      // reached through the binding built from it below.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Binding happens only after the null check, so LayoutEmptyBinding.bind is never given null.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type fails with a ClassCastException.
      return new FragTargetResultBinding((FrameLayout) rootView, binding_layoutEmpty,
          rvSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
