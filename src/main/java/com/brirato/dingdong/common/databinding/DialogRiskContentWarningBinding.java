/*
 * Binds the risk-content warning dialog layout, exposing its button and inner LinearLayout next to
 * the LinearLayout root. inflate builds the tree and passes it to bind. bind looks up both views
 * by id and throws, naming the first that is missing, before any binding is created.
 */
package com.brirato.dingdong.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.common.R;

public final class DialogRiskContentWarningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout ll;

  public DialogRiskContentWarningBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.btn = btn;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskContentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskContentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens through addView only when the flag is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_risk_content_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskContentWarningBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The button is looked up first, so if both views are missing the message names btn.
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout for this cast to succeed.
      return new DialogRiskContentWarningBinding((LinearLayout) rootView, btn, ll);
    }
    // The message carries the resource name of the id left over from the failed lookup, not its
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
