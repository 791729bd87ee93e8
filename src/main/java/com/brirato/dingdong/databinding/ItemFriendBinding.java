/*
 * Binds the item_friend layout, a ConstraintLayout root with an ImageView, a RoundImageView and
 * two TextViews. The two inflate overloads both end in bind. bind resolves the four children once,
 * stops at the first missing ID with a NullPointerException that names it, and otherwise returns
 * an object whose public fields give direct access to the views.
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

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view under cbAgree must be an ImageView or a subclass, or the
   * cast in bind throws.
   */
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbAgree,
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
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the inflated layout root rather than the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // Worked case: if tvName is absent, the block exits after cbAgree and ivHead were found, id
    // still equals R.id.tvName, and the message ends with that ID's resource name.
    int id;
    missingId: {
      id = R.id.cbAgree;
      ImageView cbAgree = (ImageView) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ivHead;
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

      // Casting rootView to ConstraintLayout throws a ClassCastException if bind was given another
      // root type.
      return new ItemFriendBinding((ConstraintLayout) rootView, cbAgree, ivHead, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
