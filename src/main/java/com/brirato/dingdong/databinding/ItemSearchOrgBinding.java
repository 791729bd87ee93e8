/*
 * Holds typed references to the views of the item_search_org layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind finds the seven required child views by id and builds the binding, and it can also be
 * called on a view inflated elsewhere. Every field is final, and getRoot returns the same root
 * that bind received.
 */
package com.brirato.dingdong.databinding;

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

import com.brirato.dingdong.R;

/**
 * The constructor is private and is called only from bind, which first checks each looked-up view
 * against null, so every field of an instance is non-null.
 */
public final class ItemSearchOrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  private ItemSearchOrgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llType, @NonNull TextView tvJoin, @NonNull TextView tvName,
      @NonNull TextView tvParent, @NonNull TextView tvStudent, @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llType = llType;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvParent = tvParent;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and the result is left
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout params are built from it, but
    // attach is false so the call returns the layout's own root rather than the parent. Attaching
    // happens separately below, and if attachToParent is true then parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOrgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_head;
      // findViewById checks the root itself and then its descendants, returning the first match,
      // so only one view per id is ever bound.
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = (TextView) rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParent;
      TextView tvParent = (TextView) rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = (TextView) rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = (TextView) rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of any other type
      // makes bind throw ClassCastException here, after all seven lookups have succeeded.
      return new ItemSearchOrgBinding((ConstraintLayout) rootView, ivHead, llType, tvJoin, tvName,
          tvParent, tvStudent, tvTeacher);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so a missing
    // tvJoin is reported by a name ending in id/tv_join rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
