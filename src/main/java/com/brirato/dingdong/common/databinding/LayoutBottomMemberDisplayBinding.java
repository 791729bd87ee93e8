/*
 * Holds typed references to the RecyclerView and four TextViews of layout_bottom_member_display,
 * under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called
 * directly on a view tree already inflated from that layout. bind checks each child id in turn and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.R;

public final class LayoutBottomMemberDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvSelectorNumber;

  public LayoutBottomMemberDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSelected, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull TextView tvNames, @NonNull TextView tvSelectorNumber) {
    this.rootView = rootView;
    this.rvSelected = rvSelected;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvNames = tvNames;
    this.tvSelectorNumber = tvSelectorNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMemberDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMemberDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while a parent is present lets the parent produce the root's
    // layout params. Attaching is then done separately by addView, so the inflated root, not the
    // parent, is what gets bound. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_member_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMemberDisplayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.rvSelected;
      RecyclerView rvSelected = (RecyclerView) rootView.findViewById(id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNames;
      TextView tvNames = (TextView) rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tvSelectorNumber;
      TextView tvSelectorNumber = (TextView) rootView.findViewById(id);
      if (tvSelectorNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new LayoutBottomMemberDisplayBinding((ConstraintLayout) rootView, rvSelected,
          tvConfirm, tvCount, tvNames, tvSelectorNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
