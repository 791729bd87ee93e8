/*
 * Binds a view inflated from item_custom_message to typed references for a Barrier, an icon
 * ImageView, two RecyclerViews, two TextViews and a plain View, all under a ConstraintLayout root.
 * inflate produces the tree and calls bind. bind resolves the seven children in a fixed order and
 * throws with the resource name of the first missing one. The class holds the references only;
 * whatever fills the RecyclerViews or text is set up by callers through the public fields.
 */
package com.brirato.dingdong.databinding;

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

import com.brirato.dingdong.R;

public final class ItemCustomMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemCustomMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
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
    // Inflates with a null parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root itself. Attaching is
    // done afterwards only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMessageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.barrier;
      // Checked first, so a layout lacking both the barrier and later views reports R.id.barrier.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvButton;
      RecyclerView rvButton = rootView.findViewById(id);
      if (rvButton == null) {
        break missingId;
      }

      // Two RecyclerView lookups run in sequence; a missing rvButton stops bind before
      // rvMessageBody is checked.
      id = R.id.rvMessageBody;
      RecyclerView rvMessageBody = rootView.findViewById(id);
      if (rvMessageBody == null) {
        break missingId;
      }

      id = R.id.tvMessageRightTitle;
      TextView tvMessageRightTitle = rootView.findViewById(id);
      if (tvMessageRightTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemCustomMessageBinding((ConstraintLayout) rootView, barrier, ivIcon, rvButton,
          rvMessageBody, tvMessageRightTitle, tvMessageTitle, vSpace);
    }
    // getResourceName turns the failed ID into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
