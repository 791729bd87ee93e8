/*
 * Binds the views of the dialog_down_appendix layout to non-null fields for a dialog to use: a
 * close icon, a title, and the RecyclerView that lists the appendix entries. inflate hands the
 * layout to bind, which checks each of the three ids in turn before it builds the binding.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class DialogDownAppendixBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAppendixList;

  @NonNull
  public final TextView tvTitle;

  public DialogDownAppendixBinding(@NonNull FrameLayout root, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvAppendixList, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivClose = ivClose;
    this.rvAppendixList = rvAppendixList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDownAppendixBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves parent null, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_down_appendix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownAppendixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvAppendixList;
      // The RecyclerView is only found here; setting its adapter and layout manager is up to the
      // code that uses the binding.
      RecyclerView rvAppendixList = rootView.findViewById(id);
      if (rvAppendixList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast on the root is unchecked, unlike the lookups of the child views.
      return new DialogDownAppendixBinding((FrameLayout) rootView, ivClose, rvAppendixList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
