/*
 * Binds the item_member_list layout: its root ConstraintLayout, a RecyclerView, two TextViews and
 * one ImageView. inflate creates the tree and passes it to bind, which looks up the four children
 * in turn and casts each one. The first null lookup ends the search and becomes a
 * NullPointerException naming that resource.
 */
package com.brirato.dingdong.im.databinding;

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

import com.brirato.dingdong.im.R;

public final class ItemMemberListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvManager;

  /**
   * Typed ImageView: the view with id tvNumber must be an ImageView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvNumber;

  public ItemMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMember, @NonNull TextView tvIdentity, @NonNull TextView tvManager,
      @NonNull ImageView tvNumber) {
    this.rootView = rootView;
    this.rvMember = rvMember;
    this.tvIdentity = tvIdentity;
    this.tvManager = tvManager;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached, and its layout params are left for whichever parent
    // later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rvMember;
      // The RecyclerView is only found and stored; no adapter or layout manager is set here.
      RecyclerView rvMember = (RecyclerView) rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = (TextView) rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = (TextView) rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ImageView tvNumber = (ImageView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemMemberListBinding((ConstraintLayout) rootView, rvMember, tvIdentity, tvManager,
          tvNumber);
    }
    // Example: rvMember and tvIdentity are found but tvManager is null, so id holds R.id.tvManager
    // and its full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
