/*
 * Binds one row of the item_appendix layout (a file icon, a download icon, the appendix name and
 * its size), so a list adapter can fill each row through fields instead of lookups. Both inflate
 * overloads end in bind, which returns a binding only when all four child views exist.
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

public final class ItemAppendixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvAppendixName;

  @NonNull
  public final TextView tvSize;

  public ItemAppendixBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDownload,
      @NonNull ImageView ivFile, @NonNull TextView tvAppendixName, @NonNull TextView tvSize) {
    this.root = root;
    this.ivDownload = ivDownload;
    this.ivFile = ivFile;
    this.tvAppendixName = tvAppendixName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppendixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the overload below that
    // takes a parent is the one that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and the view is added by hand below, so a
    // caller whose list attaches rows itself must pass false.
    View root = inflater.inflate(R.layout.item_appendix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppendixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Any null here ends the block early, so a row layout missing even one of the four views
      // throws instead of producing a partly filled binding.
      id = R.id.ivDownload;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivFile;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tvAppendixName;
      TextView tvAppendixName = rootView.findViewById(id);
      if (tvAppendixName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemAppendixBinding((ConstraintLayout) rootView, ivDownload, ivFile, tvAppendixName,
          tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
