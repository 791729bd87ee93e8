/*
 * Binds item_single_select, a ConstraintLayout root holding an ImageView, a TextView and a plain
 * View. bind finds ivListDialogRadio, tvListDialogTitle and vListDialogDivider in that order. The
 * first null lookup ends the labeled block and produces a NullPointerException naming that id,
 * while success builds the binding in one constructor call.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemSingleSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivListDialogRadio;

  @NonNull
  public final TextView tvListDialogTitle;

  @NonNull
  public final View vListDialogDivider;

  public ItemSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivListDialogRadio, @NonNull TextView tvListDialogTitle,
      @NonNull View vListDialogDivider) {
    this.rootView = rootView;
    this.ivListDialogRadio = ivListDialogRadio;
    this.tvListDialogTitle = tvListDialogTitle;
    this.vListDialogDivider = vListDialogDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated item itself and uses parent,
    // when given, only to create its layout params.
    View root = inflater.inflate(R.layout.item_single_select, parent, false);
    // Inflating and attaching stay separate so bind always receives the item view; attachToParent
    // with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivListDialogRadio;
      ImageView ivListDialogRadio = rootView.findViewById(id);
      if (ivListDialogRadio == null) {
        break missingId;
      }

      id = R.id.tvListDialogTitle;
      TextView tvListDialogTitle = rootView.findViewById(id);
      if (tvListDialogTitle == null) {
        break missingId;
      }

      id = R.id.vListDialogDivider;
      // Typed as plain View, so a view of any class with this id passes the lookup.
      View vListDialogDivider = rootView.findViewById(id);
      if (vListDialogDivider == null) {
        break missingId;
      }

      return new ItemSingleSelectBinding((ConstraintLayout) rootView, ivListDialogRadio,
          tvListDialogTitle, vListDialogDivider);
    }
    // The label and this local String share the name missingId; Java keeps labels in a separate
    // namespace, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
