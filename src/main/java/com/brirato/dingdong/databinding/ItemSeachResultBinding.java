/*
 * Binds the item_seach_result layout, a ConstraintLayout root holding a title, a RecyclerView and
 * a paired local-search icon and text view. inflate inflates the layout and passes its root to
 * bind. bind resolves the four children in order. The first absent id stops binding with a
 * NullPointerException whose message carries that id's resource name.
 */
package com.brirato.dingdong.databinding;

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

import com.brirato.dingdong.R;

public final class ItemSeachResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocalSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLocalSearch;

  @NonNull
  public final TextView tvTitle;

  private ItemSeachResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocalSearch, @NonNull RecyclerView rv,
      @NonNull TextView tvLocalSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLocalSearch = ivLocalSearch;
    this.rv = rv;
    this.tvLocalSearch = tvLocalSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeachResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeachResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only determines the root's layout params; the root is added
    // to it below if attachToParent is true.
    View root = inflater.inflate(R.layout.item_seach_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeachResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when several ids are missing, ivLocalSearch is the one named.
      id = R.id.ivLocalSearch;
      ImageView ivLocalSearch = (ImageView) rootView.findViewById(id);
      if (ivLocalSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv must be a RecyclerView, or this cast throws ClassCastException before the remaining ids
      // are checked.
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvLocalSearch;
      TextView tvLocalSearch = (TextView) rootView.findViewById(id);
      if (tvLocalSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Field order in the constructor call matches the lookup order above: icon, list,
      // local-search text, title.
      return new ItemSeachResultBinding((ConstraintLayout) rootView, ivLocalSearch, rv,
          tvLocalSearch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
