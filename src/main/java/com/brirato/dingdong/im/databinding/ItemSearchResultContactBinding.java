/*
 * Maps the item_search_result_contact layout onto fields for its ConstraintLayout root, a
 * RoundImageView, two TextViews and a View. inflate creates the tree and optionally adds it to a
 * parent, then bind looks up ivHead, tvIdentity, tvName and vLine in turn. The first one not found
 * ends the search with a NullPointerException naming it.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemSearchResultContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  public ItemSearchResultContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvIdentity, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from adding the view itself, so root is the item view and
    // not parent; the optional addView below attaches it instead.
    View root = inflater.inflate(R.layout.item_search_result_contact, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both tvName and vLine are absent, only tvName is reported
    // because the first break wins.
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All four children are non-null here, which is what backs the @NonNull annotations on the
      // fields.
      return new ItemSearchResultContactBinding((ConstraintLayout) rootView, ivHead, tvIdentity,
          tvName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
