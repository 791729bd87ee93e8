/*
 * Binds item_frame_normal, a ConstraintLayout row with an ImageView ivArrow, a round head image, a
 * selection image, a RecyclerView and a name text. ItemFrameNestingBinding reuses it by calling
 * bind on its vBase view, so the same lookups run for standalone rows and nested ones. bind checks
 * the five IDs in order and throws with the first missing one's resource name.
 */
package com.brirato.dingdong.module_org.databinding;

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

import com.brirato.dingdong.module_org.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemFrameNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A RecyclerView inside each row; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvIdentity;

  @NonNull
  public final TextView tvName;

  public ItemFrameNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivSelect,
      @NonNull RecyclerView rvIdentity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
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
    View root = inflater.inflate(R.layout.item_frame_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be a standalone inflated root or the vBase view found inside item_frame_nesting.
   * In both cases it must be a ConstraintLayout containing all five IDs.
   */
  @NonNull
  public static ItemFrameNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Lookup is by ID within rootView's subtree. For example, when called with vBase, only views
      // under vBase are searched, not siblings in the outer layout.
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

      return new ItemFrameNormalBinding((ConstraintLayout) rootView, ivArrow, ivHead, ivSelect,
          rvIdentity, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
