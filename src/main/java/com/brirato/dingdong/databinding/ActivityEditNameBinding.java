/*
 * Binds the activity_edit_name layout. bind finds the et_name EditText, the tvTips TextView and
 * the ClearTextButton vClear under the given root. Only when all three exist does it return a
 * holder that keeps them with the root LinearLayout. Both inflate overloads funnel into bind, so
 * inflated and already-existing view trees are checked the same way.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.brirato.dingdong.view.ClearTextButton;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ClearTextButton vClear;

  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvTips, @NonNull ClearTextButton vClear) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvTips = tvTips;
    this.vClear = vClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_name;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view with this id but another class fails with ClassCastException instead of
      // breaking out.
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vClear;
      // vClear is the last lookup, so it is reported as missing only when the first two were
      // found.
      ClearTextButton vClear = rootView.findViewById(id);
      if (vClear == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, and getRoot returns that
      // same object.
      return new ActivityEditNameBinding((LinearLayout) rootView, etName, tvTips, vClear);
    }
    // Reached only through break. The id resolves to its full resource name, such as
    // "com.brirato.dingdong:id/vClear", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
