/*
 * Inflates the activity_input_phone layout and binds its button, edit field and two text views.
 * inflate passes the new root to bind; bind checks the four ids in order, throws naming the first
 * one not found, and otherwise returns an instance whose fields are all non-null.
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

public final class ActivityInputPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView tvNowPhone;

  @NonNull
  public final TextView tvPhoneHead;

  private ActivityInputPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etAccount, @NonNull TextView tvNowPhone, @NonNull TextView tvPhoneHead) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.tvNowPhone = tvNowPhone;
    this.tvPhoneHead = tvPhoneHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for layout parameters; attaching is done next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids in this layout are snake_case (btn_next, et_account, tv_now_phone, tv_phone_head)
      // while the fields are camelCase, so searching the layout for btnNext finds nothing.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.tv_now_phone;
      TextView tvNowPhone = rootView.findViewById(id);
      if (tvNowPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_head;
      TextView tvPhoneHead = rootView.findViewById(id);
      if (tvPhoneHead == null) {
        break missingId;
      }

      return new ActivityInputPhoneBinding((LinearLayout) rootView, btnNext, etAccount, tvNowPhone,
          tvPhoneHead);
    }
    // Example: a layout lacking both tv_now_phone and tv_phone_head leaves id at
    // R.id.tv_now_phone, so the message names that id only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
