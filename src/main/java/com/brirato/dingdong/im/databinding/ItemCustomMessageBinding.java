/*
 * Binds the item_custom_message layout: a constraint barrier, an icon, two RecyclerViews, two
 * title text views and a spacer, all under a root ConstraintLayout. Callers either inflate the
 * layout, which goes through bind, or bind an existing tree. bind checks the seven children in
 * declaration order and throws on the first one that findViewById cannot locate. Otherwise it
 * passes them all to the constructor. The resulting fields are final references into that single
 * view tree.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemCustomMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The barrier is looked up like any other child and is required, even though it draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final RecyclerView rvMessageBody;

  @NonNull
  public final TextView tvMessageRightTitle;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final View vSpace;

  public ItemCustomMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvButton,
      @NonNull RecyclerView rvMessageBody, @NonNull TextView tvMessageRightTitle,
      @NonNull TextView tvMessageTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivIcon = ivIcon;
    this.rvButton = rvButton;
    this.rvMessageBody = rvMessageBody;
    this.tvMessageRightTitle = tvMessageRightTitle;
    this.tvMessageTitle = tvMessageTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is detached and carries no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the attach step explicit; when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_custom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      // Each cast assumes the layout declares that widget type for the id; a different type raises
      // ClassCastException here rather than the missing-view exception.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvButton;
      RecyclerView rvButton = (RecyclerView) rootView.findViewById(id);
      if (rvButton == null) {
        break missingId;
      }

      id = R.id.rvMessageBody;
      RecyclerView rvMessageBody = (RecyclerView) rootView.findViewById(id);
      if (rvMessageBody == null) {
        break missingId;
      }

      id = R.id.tvMessageRightTitle;
      TextView tvMessageRightTitle = (TextView) rootView.findViewById(id);
      if (tvMessageRightTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = (TextView) rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned views; the order of the checks decides which id
      // is reported when several are absent, e.g. barrier before ivIcon.
      return new ItemCustomMessageBinding((ConstraintLayout) rootView, barrier, ivIcon, rvButton,
          rvMessageBody, tvMessageRightTitle, tvMessageTitle, vSpace);
    }
    // id still holds the value of the failed step, so the resource name describes exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
