/*
 * Binds the face_group_icon layout: a RelativeLayout root with one ImageView under
 * face_group_tab_icon. The inflate overloads inflate the layout and call bind. bind looks up the
 * single child and throws, naming that ID, if it is absent.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class FaceGroupIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView faceGroupTabIcon;

  private FaceGroupIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView faceGroupTabIcon) {
    this.rootView = rootView;
    this.faceGroupTabIcon = faceGroupTabIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent; otherwise
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.face_group_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceGroupIconBinding bind(@NonNull View rootView) {
    // With only one view to resolve, the failure is thrown inline without the labelled-block
    // pattern.
    int id = R.id.face_group_tab_icon;
    ImageView faceGroupTabIcon = rootView.findViewById(id);
    if (faceGroupTabIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new FaceGroupIconBinding((RelativeLayout) rootView, faceGroupTabIcon);
  }
}
