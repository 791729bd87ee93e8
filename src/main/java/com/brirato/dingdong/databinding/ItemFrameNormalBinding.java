/*
 * Holds typed references to six child views of the item_frame_normal layout, whose root is a
 * ConstraintLayout. The same bind method serves standalone use through inflate and nested use,
 * where ItemFrameNestingBinding passes in its vBase view. Each view is resolved once in bind and
 * then kept in a final field.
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

public final class ItemFrameNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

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

  private ItemFrameNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivSelect, @NonNull View line,
      @NonNull RecyclerView rvIdentity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.line = line;
    this.rvIdentity = rvIdentity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params that fit it. Inflating unattached keeps the
    // returned view equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_frame_normal, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order. The first one that returns null ends the block with id
      // still set to that ID, so the IDs after it are never checked.
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The cast throws a ClassCastException if the view under ivHead is not a RoundImageView.
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so any view type under that ID is accepted. The other
      // lookups cast, and throw a ClassCastException if the view has a different type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvIdentity;
      RecyclerView rvIdentity = (RecyclerView) rootView.findViewById(id);
      if (rvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException when bind gets a view that is not a
      // ConstraintLayout. Through the nesting path, this means the vBase view must be a
      // ConstraintLayout.
      return new ItemFrameNormalBinding((ConstraintLayout) rootView, ivArrow, ivHead, ivSelect,
          line, rvIdentity, tvName);
    }
    // getResourceName gives the package:type/entry form, for example com.brirato.dingdong:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
