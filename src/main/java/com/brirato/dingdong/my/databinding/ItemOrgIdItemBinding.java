/*
 * Gives typed access to the five children of an item_org_id_item layout under a ConstraintLayout
 * root. inflate creates the view tree and delegates to bind. bind resolves every child by id
 * before constructing the holder, so a holder only exists when the layout matched in full.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;

public final class ItemOrgIdItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoNext;

  @NonNull
  public final TextView ivSubName;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  public ItemOrgIdItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDoNext,
      @NonNull TextView ivSubName, @NonNull View line1, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivDoNext = ivDoNext;
    this.ivSubName = ivSubName;
    this.line1 = line1;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgIdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgIdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is measured against parent's layout params but not attached here; the attach step
    // follows only when asked for.
    View root = inflater.inflate(R.layout.item_org_id_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgIdItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    // Five lookups run in field order. id is overwritten before each one, so on a break it still
    // names the view that came back null.
    missingId: {
      id = R.id.ivDoNext;
      ImageView ivDoNext = rootView.findViewById(id);
      if (ivDoNext == null) {
        break missingId;
      }

      id = R.id.ivSubName;
      TextView ivSubName = rootView.findViewById(id);
      if (ivSubName == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemOrgIdItemBinding((ConstraintLayout) rootView, ivDoNext, ivSubName, line1,
          tvName, tvValue);
    }
    // The message carries the full resource name, for example one ending in :id/line1 if that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
