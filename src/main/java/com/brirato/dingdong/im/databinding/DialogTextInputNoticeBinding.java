/*
 * Binds the dialog_text_input_notice layout to final fields: a LinearLayout root with an EditText,
 * three TextViews and a plain View. Both inflate methods funnel into bind. bind looks up the five
 * children in order and throws on the first one absent, so callers never receive a binding with a
 * null field.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class DialogTextInputNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read and change the entered text through it directly.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View. Its presence is checked, but no widget type is cast.
   */
  @NonNull
  public final View vSplit;

  /**
   * Stores the references as given. Only bind guarantees they are non-null.
   */
  public DialogTextInputNoticeBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextInputNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextInputNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach stays false. Attaching, if requested, happens
    // next.
    View root = inflater.inflate(R.layout.dialog_text_input_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextInputNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If et_input is missing, no other view is looked up, id stays
    // R.id.et_input, and the exception names it.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // R.id names must match the layout's underscore IDs exactly, while the fields use camel
      // case.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all five lookups succeed.
      return new DialogTextInputNoticeBinding((LinearLayout) rootView, etInput, tvCancel, tvConfirm,
          tvTitle, vSplit);
    }
    // Reports the resource name of the failed ID in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
