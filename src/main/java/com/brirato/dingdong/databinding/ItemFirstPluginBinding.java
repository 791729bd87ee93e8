/*
 * Wraps the item_first_plugin layout, whose root is a RelativeLayout, and holds typed references
 * to one RecyclerView and two TextViews inside it. Both inflate overloads end in bind, and callers
 * can also pass an existing view straight to bind. bind finds each child once, so reading a view
 * afterwards is just a field access.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemFirstPluginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  private ItemFirstPluginBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvFirst,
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
    // A null parent means the inflated root gets no layout params from a container, so whoever
    // adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done
    // separately below, so the view returned here, and given to bind, is the layout root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.item_first_plugin, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPluginBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so after a break it names the first child that was not
    // found. The lookups run in the order rv_first, tv_tip, tv_type.
    int id;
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

      return new ItemFirstPluginBinding((RelativeLayout) rootView, rvFirst, tvTip, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
