/*
 * Binds the activity_set_remark layout, exposing the btnApply button, the etFriendRemark text
 * field and the included title bar. bind resolves the three in order and wraps the title bar in
 * IncludeTitleBinding. The first absent view ends binding with a NullPointerException that names
 * its id. inflate is the usual entry point and passes its freshly built root to bind.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivitySetRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etFriendRemark;

  @NonNull
  public final IncludeTitleBinding vgTopBar;

  private ActivitySetRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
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
    // Passing parent while not attaching lets the inflater use parent to produce the root's layout
    // parameters without adding the root yet.
    View root = inflater.inflate(R.layout.activity_set_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order btnApply, etFriendRemark, vgTopBar decides which id is reported when
      // several are missing. With all three absent, the message names btnApply.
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

      id = R.id.vgTopBar;
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      return new ActivitySetRemarkBinding((ConstraintLayout) rootView, btnApply, etFriendRemark,
          binding_vgTopBar);
    }
    // Reached only through a break, so id is the id that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
