/*
 * View binding for the activity_splsh layout, holding its LinearLayout root and its single
 * AlphaView child, alphaview. inflate inflates without attaching, optionally adds the root to the
 * parent, and passes it to bind. bind throws a NullPointerException naming alphaview if that id is
 * absent.
 */
package com.brirato.dingdong.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.main.R;
import com.brirato.dingdong.main.widget.AlphaView;

public final class ActivitySplshBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaView alphaview;

  public ActivitySplshBinding(@NonNull LinearLayout rootView, @NonNull AlphaView alphaview) {
    this.rootView = rootView;
    this.alphaview = alphaview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added with parent.addView;
    // attach false keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_splsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplshBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.alphaview;
      AlphaView alphaview = rootView.findViewById(id);
      if (alphaview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view type throws
      // ClassCastException.
      return new ActivitySplshBinding((LinearLayout) rootView, alphaview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
