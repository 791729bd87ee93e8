/*
 * Binds the item_first_plugin layout into references to its RecyclerView, its two TextViews and
 * its RelativeLayout root. inflate builds the view tree and delegates to bind, which finds
 * rv_first, tv_tip and tv_type in that order and throws naming the first one absent.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.module_work.R;

public final class ItemFirstPluginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  public ItemFirstPluginBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvFirst,
      @NonNull TextView tvTip, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvFirst = rvFirst;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_first_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPluginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id ahead of each search keeps it pointing at the absent view when the block is left
    // by break.
    missingId: {
      id = R.id.rv_first;
      RecyclerView rvFirst = (RecyclerView) rootView.findViewById(id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemFirstPluginBinding((RelativeLayout) rootView, rvFirst, tvTip, tvType);
    }
    // Produces a message such as "Missing required view with ID: <package>:id/tv_tip" when tv_tip
    // is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
