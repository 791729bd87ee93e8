/*
 * Binds the item_school layout, a LinearLayout root holding an expand icon, a nested LinearLayout,
 * a RecyclerView and a school text view. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves the four children in order and throws a NullPointerException naming the
 * first id that is missing, so the public fields are non-null on any binding it returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvStretch;

  @NonNull
  public final TextView tvSchool;

  private ItemSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rvStretch,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llParent = llParent;
    this.rvStretch = rvStretch;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is handled by the next statement.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivExpand;
      ImageView ivExpand = (ImageView) rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llParent;
      // llParent is a separate field from the root even though both are LinearLayouts; it is found
      // by its own id.
      LinearLayout llParent = (LinearLayout) rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rvStretch;
      // The RecyclerView is found by id only; this binding sets no adapter or layout manager on
      // it.
      RecyclerView rvStretch = (RecyclerView) rootView.findViewById(id);
      if (rvStretch == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = (TextView) rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a missing child is reported
      // before any type mismatch of the root.
      return new ItemSchoolBinding((LinearLayout) rootView, ivExpand, llParent, rvStretch,
          tvSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
