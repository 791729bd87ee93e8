/*
 * Holds typed references to the three child views of the frag_valid_code_password layout, whose
 * root is a ConstraintLayout. The inflate overloads create that tree and pass it to bind. bind
 * looks up btnNext, iv and tvCurrentMobile in that order and throws, naming the first id it cannot
 * find, rather than returning a binding with a missing view.
 */
package com.brirato.dingdong.databinding;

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

import com.brirato.dingdong.R;

public final class FragValidCodePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCurrentMobile;

  private FragValidCodePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView iv, @NonNull TextView tvCurrentMobile) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragValidCodePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root layout params suited
    // to that parent. Attaching is left to the next line, so it happens only on request.
    View root = inflater.inflate(R.layout.frag_valid_code_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragValidCodePasswordBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCurrentMobile;
      TextView tvCurrentMobile = rootView.findViewById(id);
      if (tvCurrentMobile == null) {
        break missingId;
      }

      // Reached only after all three lookups returned a view. The root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new FragValidCodePasswordBinding((ConstraintLayout) rootView, btnNext, iv,
          tvCurrentMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
