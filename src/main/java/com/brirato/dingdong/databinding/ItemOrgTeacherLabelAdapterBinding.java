/*
 * Binds the item_org_teacher_label_adapter layout, a ConstraintLayout root with one text view,
 * tvManager1. The inflate overloads inflate the layout and pass it to bind, which looks up that
 * single child and throws a NullPointerException naming tv_manager1 if it is absent.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemOrgTeacherLabelAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvManager1;

  private ItemOrgTeacherLabelAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvManager1) {
    this.rootView = rootView;
    this.tvManager1 = tvManager1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgTeacherLabelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgTeacherLabelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only shapes the root's layout params; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.item_org_teacher_label_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgTeacherLabelAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so tv_manager1 is the only id that can reach the exception after
      // the block.
      id = R.id.tv_manager1;
      TextView tvManager1 = (TextView) rootView.findViewById(id);
      if (tvManager1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOrgTeacherLabelAdapterBinding((ConstraintLayout) rootView, tvManager1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
