/*
 * Holds typed references into the layout_bottom_member_display resource: a ConstraintLayout root
 * with a RecyclerView and a TextView. The inflate overloads create the view tree and pass its root
 * to bind. bind resolves both children by id in a fixed order, then either constructs the binding
 * or throws naming the first id it could not find. The fields are final, so a binding always
 * points at the views found when it was built.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class LayoutBottomMemberDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView tvSelectorNumber;

  private LayoutBottomMemberDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSelected, @NonNull TextView tvSelectorNumber) {
    this.rootView = rootView;
    this.rvSelected = rvSelected;
    this.tvSelectorNumber = tvSelectorNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMemberDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMemberDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_member_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMemberDisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss. If rvSelected is absent, id still holds
      // R.id.rvSelected and tvSelectorNumber is never searched.
      id = R.id.rvSelected;
      RecyclerView rvSelected = rootView.findViewById(id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tvSelectorNumber;
      TextView tvSelectorNumber = rootView.findViewById(id);
      if (tvSelectorNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new LayoutBottomMemberDisplayBinding((ConstraintLayout) rootView, rvSelected,
          tvSelectorNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
