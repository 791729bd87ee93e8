/*
 * Holds references to the views of the activity_set_remark layout: an apply button, a remark text
 * field and an included top bar. Inflation goes through bind. bind finds the three children in
 * order and stops with a NullPointerException naming the first missing ID. All fields are final,
 * so a holder never changes after construction.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivitySetRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etFriendRemark;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  public ActivitySetRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull EditText etFriendRemark, @NonNull IncludeTitleBinding vgTopBar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etFriendRemark = etFriendRemark;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below by hand, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemarkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every missing view share one exit; id always holds the ID of the last
    // lookup tried.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = (Button) rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.etFriendRemark;
      EditText etFriendRemark = (EditText) rootView.findViewById(id);
      if (etFriendRemark == null) {
        break missingId;
      }

      // vgTopBar is an included layout: it is checked like any other view, then wrapped by
      // IncludeTitleBinding.bind, and the wrapper is what the field keeps.
      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      return new ActivitySetRemarkBinding((ConstraintLayout) rootView, btnApply, etFriendRemark,
          binding_vgTopBar);
    }
    // Only reached after a break, so id names the first view in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
