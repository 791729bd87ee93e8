/*
 * Holds the delete icon, file icon and file-name label of one extra-file row, found under a parent
 * view rather than under a root of their own. inflate adds the layout's views straight into the
 * given parent, then bind searches that parent, so the binding's root is the parent itself. bind
 * either finds all three views or throws, naming the first ID it could not find.
 */
package com.brirato.dingdong.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.schedule.R;

import java.util.Objects;

public final class ItemLayoutExtraFileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivFileDelete;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvFileName;

  public ItemLayoutExtraFileBinding(@NonNull View rootView, @NonNull ImageView ivFileDelete,
      @NonNull ImageView ivFileIcon, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileDelete = ivFileDelete;
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutExtraFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added into parent and parent then serves as the root, so without a parent
    // there would be nothing to search.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed here.
    inflater.inflate(R.layout.item_layout_extra_file, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLayoutExtraFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivFileDelete;
      ImageView ivFileDelete = rootView.findViewById(id);
      if (ivFileDelete == null) {
        break missingId;
      }

      id = R.id.ivFileIcon;
      ImageView ivFileIcon = rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ItemLayoutExtraFileBinding(rootView, ivFileDelete, ivFileIcon, tvFileName);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before its lookup;
    // for example, if ivFileIcon is absent, the message names the ivFileIcon resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
