/*
 * Inflates the item_adapter_pop_selected layout, or wraps a view that was already inflated, and
 * keeps typed references to six of its child views so callers need no further lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves every child by id
 * before the private constructor runs, so an instance never exists with a missing view. The root
 * view must be a ConstraintLayout.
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
import com.taltatia.library_base.component.RoundImageView;

public final class ItemAdapterPopSelectedBinding implements ViewBinding {
  /**
   * Root of the layout, set only from bind's cast; a top element of any other type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ItemAdapterPopSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivSelect, @NonNull View line,
      @NonNull RecyclerView rvIdentity, @NonNull TextView tvName, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.line = line;
    this.rvIdentity = rvIdentity;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPopSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater turns none of the root element's layout_ attributes into
    // layout params, so the returned root carries no params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterPopSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. The parent still supplies matching layout params, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_adapter_pop_selected, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPopSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvIdentity;
      RecyclerView rvIdentity = rootView.findViewById(id);
      if (rvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      return new ItemAdapterPopSelectedBinding((ConstraintLayout) rootView, ivHead, ivSelect, line,
          rvIdentity, tvName, tvRemove);
    }
    // getResourceName gives the id in package:id/entry form. Lookups stop at the first miss, so if
    // both tvName and tvRemove are absent, only tvName is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
