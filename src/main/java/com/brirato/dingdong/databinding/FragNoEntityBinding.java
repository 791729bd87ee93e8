/*
 * Binds the frag_no_entity layout, whose root is a LinearLayout, to a button, two EditTexts and a
 * TextView. inflate creates the tree and hands it to bind. bind looks up the four IDs in order and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class FragNoEntityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private FragNoEntityBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etIdentity, @NonNull EditText etName, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNoEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNoEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches the root when asked, so bind
    // receives the LinearLayout itself.
    View root = inflater.inflate(R.layout.frag_no_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNoEntityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The btn_next ID is also used by frag_have_entity. The lookup searches only this root's
      // tree, so the two layouts do not clash.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_identity;
      EditText etIdentity = rootView.findViewById(id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new FragNoEntityBinding((LinearLayout) rootView, btnNext, etIdentity, etName,
          tvBirthday);
    }
    // For example, if et_name is missing, btn_next and et_identity are found first and the message
    // names et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
