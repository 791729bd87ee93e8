/*
 * Binds the item_select_group_type layout, exposing the root twice, as getRoot and as clMain,
 * along with a head image and content and title text views. inflate inflates the layout and calls
 * bind, which looks up three children by id. As in the other bindings here, the first absent child
 * stops bind with a NullPointerException naming that id.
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

public final class ItemSelectGroupTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemSelectGroupTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivHead, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is attached below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGroupTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      // clMain is taken from the root rather than found by id, so it needs no null check and
      // cannot be missing. The cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // clMain and the rootView argument are the same object, so either reference reaches the
      // whole item.
      return new ItemSelectGroupTypeBinding((ConstraintLayout) rootView, clMain, ivHead, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
