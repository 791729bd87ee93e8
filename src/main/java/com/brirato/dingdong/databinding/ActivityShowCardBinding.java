/*
 * Binds the activity_show_card layout to two RecyclerViews and three TextViews. bind looks them up
 * by id in a fixed order, and inflate supplies a newly built root. Any missing id ends binding
 * with a NullPointerException that names it. getRoot returns the top LinearLayout.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityShowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvName;

  /**
   * Holds a RecyclerView, not a TextView: bind casts the view under tv_parent to RecyclerView, so
   * callers work with it as a list.
   */
  @NonNull
  public final RecyclerView tvParent;

  @NonNull
  public final TextView tvSchool;

  private ActivityShowCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTeacher, @NonNull TextView tvAuth, @NonNull TextView tvName,
      @NonNull RecyclerView tvParent, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.rvTeacher = rvTeacher;
    this.tvAuth = tvAuth;
    this.tvName = tvName;
    this.tvParent = tvParent;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching; when attachToParent is true, it is added to parent in
    // the next step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_show_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rv_teacher and tv_name are both missing, id still holds rv_teacher when the block
      // breaks, so only that first name appears in the message.
      id = R.id.rv_teacher;
      RecyclerView rvTeacher = (RecyclerView) rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = (TextView) rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      // The layout must declare a RecyclerView under tv_parent, or this cast throws
      // ClassCastException instead of the missing-view exception.
      RecyclerView tvParent = (RecyclerView) rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = (TextView) rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      return new ActivityShowCardBinding((LinearLayout) rootView, rvTeacher, tvAuth, tvName,
          tvParent, tvSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
