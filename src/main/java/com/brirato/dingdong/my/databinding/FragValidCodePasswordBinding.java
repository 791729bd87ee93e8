/*
 * Gives typed, direct access to three views of the frag_valid_code_password layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind, while
 * bind on its own wraps a root that was inflated elsewhere. bind looks up each child in order and
 * throws, naming the id, at the first one that is absent.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;

public final class FragValidCodePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Looked up by R.id.iv and required to be an ImageView, or the cast in bind fails.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCurrentMobile;

  public FragValidCodePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView iv, @NonNull TextView tvCurrentMobile) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.iv = iv;
    this.tvCurrentMobile = tvCurrentMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragValidCodePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragValidCodePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the ConstraintLayout root itself rather than the
    // parent, which is what bind casts.
    View root = inflater.inflate(R.layout.frag_valid_code_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragValidCodePasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error names the first view that is missing.
    int id;
    // Breaking out of this block skips the constructor call and goes straight to building the
    // error message.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCurrentMobile;
      TextView tvCurrentMobile = (TextView) rootView.findViewById(id);
      if (tvCurrentMobile == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragValidCodePasswordBinding((ConstraintLayout) rootView, btnNext, iv,
          tvCurrentMobile);
    }
    // For example, if btnNext is found but iv is not, id is R.id.iv and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
