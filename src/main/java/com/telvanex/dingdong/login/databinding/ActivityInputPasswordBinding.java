package com.telvanex.dingdong.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.biz_login.widget.PasswordModifyLayout;
import com.taltatia.library_base.databinding.IncludeTitleBinding;
import com.telvanex.dingdong.login.R;

/**
 * Typed handles for activity_input_password. All three views are required, and bind throws if any
 * is absent.
 */
public final class ActivityInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final PasswordModifyLayout passwordLayout;

  private ActivityInputPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull IncludeTitleBinding includeTitle, @NonNull PasswordModifyLayout passwordLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.includeTitle = includeTitle;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView attaches it, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are snake_case (btn_next, password_layout) and the fields are their camelCase
      // forms, so renaming an id renames the field. btn_next also appears in other layouts. Lookup
      // stays within rootView's subtree, so this layout's view is found.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding includeTitleBinding = IncludeTitleBinding.bind(includeTitle);

      id = R.id.password_layout;
      PasswordModifyLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActivityInputPasswordBinding((LinearLayout) rootView, btnNext, includeTitleBinding,
          passwordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
