/*
 * Wraps one inflated layout_courseware tree whose root is a LinearLayout, so getRoot and the
 * constructor use LinearLayout, together with two TextViews, a RecyclerView and a View. inflate
 * hands the new tree to bind, which resolves btnDetail, rvList, tvTitle and vLine in that order.
 * It throws a NullPointerException with the resource name of the first one not found.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class LayoutCoursewareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The findViewById result is cast to TextView on assignment in bind, so a view of an unrelated
   * type carrying the btnDetail id makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public LayoutCoursewareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDetail,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the LinearLayout item rather than parent; parent, when present,
    // only supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.layout_courseware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoursewareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDetail;
      TextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top element is
      // some other type.
      return new LayoutCoursewareBinding((LinearLayout) rootView, btnDetail, rvList, tvTitle,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
