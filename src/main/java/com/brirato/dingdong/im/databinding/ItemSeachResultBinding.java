/*
 * Holds typed references into one inflated item_seach_result tree: the ConstraintLayout root, a
 * RecyclerView, two TextViews and a plain View. inflate delegates to bind, which checks rv,
 * tvLocalSearch, tvTitle and vLine in that order and stops at the first one absent. A missing view
 * is therefore reported by its resource name at bind time instead of surfacing later as a null
 * field.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemSeachResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLocalSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public ItemSeachResultBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvLocalSearch, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvLocalSearch = tvLocalSearch;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeachResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so its layout_width
    // and layout_height attributes are not applied until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeachResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seach_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeachResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any break lands at the throw, with id still holding
    // the id that was being looked up.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvLocalSearch;
      TextView tvLocalSearch = rootView.findViewById(id);
      if (tvLocalSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemSeachResultBinding((ConstraintLayout) rootView, rv, tvLocalSearch, tvTitle,
          vLine);
    }
    // getResourceName maps the int id to its package:type/entry name, so the message names the
    // entry, such as id/vLine, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
