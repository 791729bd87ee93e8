/*
 * Binds the activity_create_group_type layout to a submit button, a name field, a type row and two
 * text views under a root LinearLayout. inflate builds the tree and calls bind, which checks five
 * ids in order and throws a NullPointerException naming the first one absent.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityCreateGroupTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to get an instance is bind, which supplies non-null views.
   */
  private ActivityCreateGroupTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etName, @NonNull RelativeLayout rlType,
      @NonNull TextView tvMainTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.rlType = rlType;
    this.tvMainTitle = tvMainTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Underscored ids such as btn_submit map to camel-case fields; the order here decides which
      // missing id gets reported.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Casts the root only after all five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityCreateGroupTypeBinding((LinearLayout) rootView, btnSubmit, etName, rlType,
          tvMainTitle, tvType);
    }
    // Turns the stored id into its resource name, e.g. a missing rl_type produces a message ending
    // in id/rl_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
