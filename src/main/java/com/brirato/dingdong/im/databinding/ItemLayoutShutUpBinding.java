/*
 * Holds references to the five required children of the item_layout_shut_up layout, a CardView, an
 * ImageView and three TextViews, under a ConstraintLayout root. The inflate overloads create the
 * layout and pass its root to bind. bind looks up the children in field order and stops at the
 * first one that is missing. It then throws a NullPointerException naming that resource, so a
 * constructed binding has no null field.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

/**
 * bind gathers every constructor argument from one view tree. Calling the public constructor
 * directly skips those lookups and their null checks.
 */
public final class ItemLayoutShutUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMemberAvatarWrap;

  @NonNull
  public final ImageView ivMemberAvatar;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberTime;

  @NonNull
  public final TextView tvRemoveFromShutUp;

  public ItemLayoutShutUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMemberAvatarWrap, @NonNull ImageView ivMemberAvatar,
      @NonNull TextView tvMemberName, @NonNull TextView tvMemberTime,
      @NonNull TextView tvRemoveFromShutUp) {
    this.rootView = rootView;
    this.cvMemberAvatarWrap = cvMemberAvatarWrap;
    this.ivMemberAvatar = ivMemberAvatar;
    this.tvMemberName = tvMemberName;
    this.tvMemberTime = tvMemberTime;
    this.tvRemoveFromShutUp = tvRemoveFromShutUp;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutShutUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutShutUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards gives the same layout
    // parameters as attaching during inflation. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_layout_shut_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutShutUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order: card, avatar, name, time, then tvRemoveFromShutUp. The
      // first null breaks out, and later IDs are not searched.
      CardView cvMemberAvatarWrap = (CardView) rootView.findViewById(id = R.id.cvMemberAvatarWrap);
      if (cvMemberAvatarWrap == null) {
        break missingId;
      }

      // The avatar is found from the root, not from inside the card, so bind does not check
      // whether it sits within cvMemberAvatarWrap.
      ImageView ivMemberAvatar = (ImageView) rootView.findViewById(id = R.id.ivMemberAvatar);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      TextView tvMemberName = (TextView) rootView.findViewById(id = R.id.tvMemberName);
      if (tvMemberName == null) {
        break missingId;
      }

      TextView tvMemberTime = (TextView) rootView.findViewById(id = R.id.tvMemberTime);
      if (tvMemberTime == null) {
        break missingId;
      }

      TextView tvRemoveFromShutUp = (TextView) rootView.findViewById(id = R.id.tvRemoveFromShutUp);
      if (tvRemoveFromShutUp == null) {
        break missingId;
      }

      return new ItemLayoutShutUpBinding((ConstraintLayout) rootView, cvMemberAvatarWrap,
          ivMemberAvatar, tvMemberName, tvMemberTime, tvRemoveFromShutUp);
    }
    // With id set to the missing view's ID, getResourceName yields its package-qualified name. If
    // tvMemberTime were absent, the message would end in id/tvMemberTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
