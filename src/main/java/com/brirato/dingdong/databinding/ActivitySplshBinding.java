/*
 * Binds the activity_splsh layout, whose root is a LinearLayout, to typed references. inflate
 * builds the view tree and hands it to bind. bind looks up the single AlphaView child by id and
 * wraps the root and that child in one object with final fields.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.brirato.dingdong.view.splash.AlphaView;

public final class ActivitySplshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaView alphaview;

  private ActivitySplshBinding(@NonNull LinearLayout rootView, @NonNull AlphaView alphaview) {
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
    // The parent is passed only so the inflater can make layout params for the root. Attaching is
    // left to the flag below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplshBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alphaview;
      AlphaView alphaview = rootView.findViewById(id);
      if (alphaview == null) {
        break missingId;
      }

      return new ActivitySplshBinding((LinearLayout) rootView, alphaview);
    }
    // Turns the numeric id still held in id into its resource name, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
