/*
 * Binds the item_friend_select layout and exposes the same four children as ItemFriendBinding,
 * with the same names and types, but it inflates its own layout resource. Either class's bind
 * accepts any ConstraintLayout that holds these IDs with these view types. Inflation always goes
 * through bind, which checks each child once and fails on the first one that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemFriendSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemFriendSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbAgree,
      @NonNull RoundImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Adding the view to the
   * parent is left to the check below.
   */
  @NonNull
  public static ItemFriendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_select, parent, false);
    // The caller must pass a non-null parent when asking to attach, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendSelectBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in the order cbAgree, ivHead, tvName, tvTime. A null result breaks
    // out with id naming the view that was missing.
    missingId: {
      id = R.id.cbAgree;
      ImageView cbAgree = (ImageView) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // A view under ivHead that is not a RoundImageView causes a ClassCastException here, not the
      // missing-ID exception.
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only when all four lookups found a view. The root cast still fails if
      // rootView is not a ConstraintLayout.
      return new ItemFriendSelectBinding((ConstraintLayout) rootView, cbAgree, ivHead, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
