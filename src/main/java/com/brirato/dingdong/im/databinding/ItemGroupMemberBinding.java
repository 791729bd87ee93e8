/*
 * Binds the item_group_member layout to final fields: a check-style image, a rounded avatar from
 * the base library, a LinearLayout and a name text view. inflate creates the tree and calls bind.
 * bind fetches each child by id in declaration order and throws on the first absence. The root
 * must be a ConstraintLayout, which becomes both the stored root and the result of getRoot.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TextView tvName;

  public ItemGroupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbAgree,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout llTable, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ivHead = ivHead;
    this.llTable = llTable;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout param creation only; the explicit addView makes attaching depend on
    // attachToParent alone.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbAgree;
      ImageView cbAgree = (ImageView) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The avatar must be a RoundImageView or a subclass; a plain ImageView with this id would
      // fail the cast with ClassCastException.
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llTable;
      LinearLayout llTable = (LinearLayout) rootView.findViewById(id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All four children were found at this point; the cast of rootView is the last step that can
      // fail.
      return new ItemGroupMemberBinding((ConstraintLayout) rootView, cbAgree, ivHead, llTable,
          tvName);
    }
    // The resource name of the first missing id, for example cbAgree when that lookup fails, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
