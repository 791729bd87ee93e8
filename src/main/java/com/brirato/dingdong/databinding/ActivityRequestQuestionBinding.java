/*
 * Binds the activity_request_question layout, with a question input, a submit button, a FlowLayout
 * and two text views, to typed fields. inflate builds the view tree and delegates to bind, which
 * finds all five children by ID. The instance is built only when none is missing. Otherwise bind
 * throws a NullPointerException naming the first absent ID.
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

import com.nex3z.flowlayout.FlowLayout;
import com.brirato.dingdong.R;

public final class ActivityRequestQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etQuestion;

  /**
   * Typed as the FlowLayout from the com.nex3z library, so the view with ID flow must be that
   * class. The result of findViewById is cast to it on assignment in bind.
   */
  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvSize;

  private ActivityRequestQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etQuestion, @NonNull FlowLayout flow,
      @NonNull TextView tvContact, @NonNull TextView tvSize) {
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
    // With no parent, the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The explicit addView below attaches the root, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the view that was not found.
    // For example, if flow and tv_size are both missing, only flow is reported, since lookups stop
    // at the first miss.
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

      id = R.id.flow;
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityRequestQuestionBinding((LinearLayout) rootView, btnSubmit, etQuestion,
          flow, tvContact, tvSize);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
