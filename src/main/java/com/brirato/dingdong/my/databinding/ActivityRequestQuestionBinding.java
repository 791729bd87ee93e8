/*
 * Wraps the activity_request_question layout: a LinearLayout root with a submit button, a question
 * EditText, a FlowLayout and two TextViews. inflate builds the layout and passes its root to bind.
 * bind finds the five children by id in a fixed order and throws on the first one missing, so a
 * returned instance has no null field.
 */
package com.brirato.dingdong.my.databinding;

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

import com.nex3z.flowlayout.FlowLayout;
import com.brirato.dingdong.my.R;

public final class ActivityRequestQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvSize;

  public ActivityRequestQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etQuestion, @NonNull FlowLayout flow, @NonNull TextView tvContact,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etQuestion = etQuestion;
    this.flow = flow;
    this.tvContact = tvContact;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids are snake case, btn_submit and et_question, so R.id.btn_submit is a different id
      // from the R.id.btnSubmit looked up by ActivityRealNotCertifiedBinding.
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

      id = R.id.flow;
      // findViewById is generic, so this assignment casts; a view of another class under R.id.flow
      // throws ClassCastException here rather than the missing-view error.
      FlowLayout flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ActivityRequestQuestionBinding((LinearLayout) rootView, btnSubmit, etQuestion,
          flow, tvContact, tvSize);
    }
    // Example: if tv_size is absent, id holds R.id.tv_size, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
