/*
 * Holds typed references to the children of the activity_apply_friend layout: a Button, two
 * EditTexts and an included title bar, all under a LinearLayout root. inflate builds the layout
 * and passes its root to bind. bind looks each child up by id and returns a binding only when all
 * four are present; otherwise it throws with the resource name of the missing id.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityApplyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etApplyContent;

  @NonNull
  public final EditText etFriendRemark;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivityApplyFriendBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull EditText etApplyContent, @NonNull EditText etFriendRemark,
      @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etApplyContent = etApplyContent;
    this.etFriendRemark = etFriendRemark;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The view is added by
    // hand when attachToParent is true, which then needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_apply_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyFriendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before every lookup, so a break leaves it holding the absent view's id. For
    // example, a layout without etFriendRemark passes the first two checks and reports
    // R.id.etFriendRemark.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.etApplyContent;
      EditText etApplyContent = rootView.findViewById(id);
      if (etApplyContent == null) {
        break missingId;
      }

      id = R.id.etFriendRemark;
      EditText etFriendRemark = rootView.findViewById(id);
      if (etFriendRemark == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding, so its children are reached through
      // vgTopBar's fields.
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityApplyFriendBinding((LinearLayout) rootView, btnApply, etApplyContent,
          etFriendRemark, binding_vgTopBar);
    }
    // Reached only through a break. The message carries the readable resource name rather than the
    // raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
