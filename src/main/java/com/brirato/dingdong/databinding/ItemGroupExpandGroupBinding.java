/*
 * Binds the item_group_expand_group layout, whose root is a LinearLayout, and exposes four
 * looked-up children plus the root again under a second name. The included line0 view is bound
 * through IncludeLineHBinding. bind runs four lookups, one nested bind and one direct cast. A
 * missing lookup raises a NullPointerException that names the ID, while wrong view types raise
 * ClassCastException from the casts.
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
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemGroupExpandGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts this view to LinearLayout, so the layout must use a LinearLayout or a subclass
   * under fl_sub_school.
   */
  @NonNull
  public final LinearLayout flSubSchool;

  @NonNull
  public final ImageView ivSubRight;

  @NonNull
  public final IncludeLineHBinding line0;

  /**
   * This is the same object that getRoot returns, so changes made through either reference affect
   * the one root view.
   */
  @NonNull
  public final LinearLayout llSubSchoolRoot;

  @NonNull
  public final TextView tvSubSchool;

  private ItemGroupExpandGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flSubSchool, @NonNull ImageView ivSubRight,
      @NonNull IncludeLineHBinding line0, @NonNull LinearLayout llSubSchoolRoot,
      @NonNull TextView tvSubSchool) {
    this.rootView = rootView;
    this.flSubSchool = flSubSchool;
    this.ivSubRight = ivSubRight;
    this.line0 = line0;
    this.llSubSchoolRoot = llSubSchoolRoot;
    this.tvSubSchool = tvSubSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupExpandGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupExpandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated LinearLayout, because attaching is never left to the
    // inflater.
    View root = inflater.inflate(R.layout.item_group_expand_group, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupExpandGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is fl_sub_school, iv_sub_right, line0, then tv_sub_school. The first null leaves
      // its ID in id for the error message.
      id = R.id.fl_sub_school;
      LinearLayout flSubSchool = (LinearLayout) rootView.findViewById(id);
      if (flSubSchool == null) {
        break missingId;
      }

      id = R.id.iv_sub_right;
      ImageView ivSubRight = (ImageView) rootView.findViewById(id);
      if (ivSubRight == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = rootView.findViewById(id);
      if (line0 == null) {
        break missingId;
      }
      // If IncludeLineHBinding.bind throws, tv_sub_school is never looked up.
      IncludeLineHBinding binding_line0 = IncludeLineHBinding.bind(line0);

      // The root layout itself serves as llSubSchoolRoot.
      LinearLayout llSubSchoolRoot = (LinearLayout) rootView;

      // No lookup is made for llSubSchoolRoot, so it cannot trigger the missing-ID path.
      // tv_sub_school is the last ID checked.
      id = R.id.tv_sub_school;
      TextView tvSubSchool = (TextView) rootView.findViewById(id);
      if (tvSubSchool == null) {
        break missingId;
      }

      // rootView is cast twice, and both casts fail together with a ClassCastException if the root
      // is not a LinearLayout.
      return new ItemGroupExpandGroupBinding((LinearLayout) rootView, flSubSchool, ivSubRight,
          binding_line0, llSubSchoolRoot, tvSubSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
