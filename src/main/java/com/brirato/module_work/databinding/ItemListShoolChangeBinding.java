/*
 * Binds the item_list_shool_change layout: a ConstraintLayout root with an inner ConstraintLayout,
 * two ImageViews, a RoundImageView, a RecyclerView, a name TextView and a divider View. inflate
 * builds the tree and delegates to bind. bind looks up the seven children in order and either
 * builds the binding or throws, naming the first ID not found. The IDs are written as they stand,
 * mostly camelCase but tv_name for the name text.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.module_work.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemListShoolChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFold;

  /**
   * The layout must hold the library RoundImageView here, since bind casts to it.
   */
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so bind accepts any widget under R.id.vLine.
   */
  @NonNull
  public final View vLine;

  public ItemListShoolChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrg, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFold, @NonNull RoundImageView ivLogo,
      @NonNull RecyclerView rvList, @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.clOrg = clOrg;
    this.ivArrow = ivArrow;
    this.ivFold = ivFold;
    this.ivLogo = ivLogo;
    this.rvList = rvList;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListShoolChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListShoolChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so a parent only sets layout parameters. With attachToParent true the
    // root is added explicitly, and parent must not be null.
    View root = inflater.inflate(R.layout.item_list_shool_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListShoolChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first records its ID in id, so breaking out reports the exact view that was
    // missing.
    missingId: {
      id = R.id.clOrg;
      ConstraintLayout clOrg = (ConstraintLayout) rootView.findViewById(id);
      if (clOrg == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFold;
      ImageView ivFold = (ImageView) rootView.findViewById(id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      // A view of another type under ivLogo raises ClassCastException here instead of the
      // missing-view error.
      RoundImageView ivLogo = (RoundImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only now, after all seven lookups pass, so a root that is not a
      // ConstraintLayout fails here.
      return new ItemListShoolChangeBinding((ConstraintLayout) rootView, clOrg, ivArrow,
          ivFold, ivLogo, rvList, tvName, vLine);
    }
    // For example, if ivFold is the first missing view, the message reads "Missing required view
    // with ID: <package>:id/ivFold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
