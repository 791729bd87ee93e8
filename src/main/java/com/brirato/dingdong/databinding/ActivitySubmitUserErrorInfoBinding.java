/*
 * Binds the activity_submit_user_error_info layout to typed fields: a LinearLayout holding a
 * submit Button, an EditText and a TextView. inflate creates the view tree, using the parent only
 * for layout params, and optionally attaches it. It then delegates to bind, which resolves the ids
 * in the order btn_submit, et_question, tv_size and fails on the first one that is absent.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivitySubmitUserErrorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final TextView tvSize;

  private ActivitySubmitUserErrorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etQuestion, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etQuestion = etQuestion;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitUserErrorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitUserErrorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submit_user_error_info, parent, false);
    // A true attachToParent requires a non-null parent. With false, the root is returned
    // unattached, even when a parent was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitUserErrorInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = rootView.findViewById(id);
      if (etQuestion == null) {
        break missingId;
      }

      // Example: the layout has btn_submit and et_question but no tv_size. The first two lookups
      // pass, id becomes R.id.tv_size, and the exception text ends with that id's resource name.
      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The arguments must follow the constructor order. The cast assumes a LinearLayout root, or
      // a ClassCastException is thrown once all three lookups have passed.
      return new ActivitySubmitUserErrorInfoBinding((LinearLayout) rootView, btnSubmit, etQuestion,
          tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
