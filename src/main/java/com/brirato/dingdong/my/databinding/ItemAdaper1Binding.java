/*
 * Gives typed, direct access to the three child views of the item_adaper1 layout and its
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind, and bind
 * looks up each child in order. It either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;
import com.taltatia.library_base.component.DotView;

public final class ItemAdaper1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the DotView found under R.id.d; the constructor takes it under the parameter name dot.
   */
  @NonNull
  public final DotView d;

  @NonNull
  public final TextView tvContent;

  /**
   * Despite its prefix, it is required to be a TextView, since bind casts it as one.
   */
  @NonNull
  public final TextView vSort;

  public ItemAdaper1Binding(@NonNull ConstraintLayout rootView, @NonNull DotView dot,
      @NonNull TextView tvContent, @NonNull TextView vSort) {
    this.rootView = rootView;
    this.d = dot;
    this.tvContent = tvContent;
    this.vSort = vSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdaper1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdaper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not the parent; any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_adaper1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdaper1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error names the first view that is missing.
    int id;
    // The first null found skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.d;
      DotView dot = (DotView) rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vSort;
      TextView vSort = (TextView) rootView.findViewById(id);
      if (vSort == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemAdaper1Binding((ConstraintLayout) rootView, dot, tvContent, vSort);
    }
    // For example, if only vSort is absent, id is R.id.vSort and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
