/*
 * Binds the im_item_body_icon_courseware layout, an ImageView and three TextViews under a
 * ConstraintLayout root, to typed non-null fields. Callers either inflate it through inflate,
 * which ends in bind, or pass an existing root to bind. bind finds the four views by id and throws
 * an exception that names the first one missing.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ImItemBodyIconCoursewareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoursewareItemType;

  @NonNull
  public final TextView tvCoursewareItemTime;

  @NonNull
  public final TextView tvCoursewareItemTitle;

  @NonNull
  public final TextView tvCoursewareItemType;

  public ImItemBodyIconCoursewareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoursewareItemType, @NonNull TextView tvCoursewareItemTime,
      @NonNull TextView tvCoursewareItemTitle, @NonNull TextView tvCoursewareItemType) {
    this.rootView = rootView;
    this.ivCoursewareItemType = ivCoursewareItemType;
    this.tvCoursewareItemTime = tvCoursewareItemTime;
    this.tvCoursewareItemTitle = tvCoursewareItemTitle;
    this.tvCoursewareItemType = tvCoursewareItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemBodyIconCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemBodyIconCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params from it. Attaching
    // is done separately so that bind still gets the item root and not the parent.
    View root = inflater.inflate(R.layout.im_item_body_icon_courseware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemBodyIconCoursewareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivCoursewareItemType;
      ImageView ivCoursewareItemType = rootView.findViewById(id);
      if (ivCoursewareItemType == null) {
        break missingId;
      }

      // The ids of the three text views use underscores, while the image view's id is camelCase,
      // so each R.id constant here must match the layout's spelling, not the field name.
      id = R.id.tv_courseware_item_time;
      TextView tvCoursewareItemTime = rootView.findViewById(id);
      if (tvCoursewareItemTime == null) {
        break missingId;
      }

      id = R.id.tv_courseware_item_title;
      TextView tvCoursewareItemTitle = rootView.findViewById(id);
      if (tvCoursewareItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_courseware_item_type;
      TextView tvCoursewareItemType = rootView.findViewById(id);
      if (tvCoursewareItemType == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, even after all
      // four views were found.
      return new ImItemBodyIconCoursewareBinding((ConstraintLayout) rootView, ivCoursewareItemType,
          tvCoursewareItemTime, tvCoursewareItemTitle, tvCoursewareItemType);
    }
    // For example, if only the title view is missing, the first two lookups succeed, id is
    // R.id.tv_courseware_item_title at the break, and the message ends with that entry's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
