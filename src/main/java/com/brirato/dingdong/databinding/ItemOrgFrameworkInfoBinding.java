/*
 * Binds the item_org_framework_info layout, a RelativeLayout root holding an image view and a name
 * text view. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * both children by id and stops at the first one that is absent, throwing a NullPointerException
 * that names it.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemOrgFrameworkInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  private ItemOrgFrameworkInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgFrameworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgFrameworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it just below, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_org_framework_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgFrameworkInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both ids are missing, only iv_head is reported.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-id error.
      return new ItemOrgFrameworkInfoBinding((RelativeLayout) rootView, ivHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
