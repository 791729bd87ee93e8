/*
 * Binds group_member_pop_menu: three Buttons, for adding, removing and cancelling, under a
 * RelativeLayout root. Either inflate overload builds the tree and hands it to bind. bind resolves
 * the buttons by id in order and returns a binding holding all three, or throws a
 * NullPointerException naming the first id it could not find. The root is a RelativeLayout, so
 * getRoot returns that type.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class GroupMemberPopMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addGroupMember;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button removeGroupMember;

  private GroupMemberPopMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addGroupMember, @NonNull Button cancel, @NonNull Button removeGroupMember) {
    this.rootView = rootView;
    this.addGroupMember = addGroupMember;
    this.cancel = cancel;
    this.removeGroupMember = removeGroupMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params. The view is attached only by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.group_member_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberPopMenuBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error names the missing view.
    int id;
    // The lookups run in the order add_group_member, cancel, remove_group_member, and the first
    // null ends the search.
    missingId: {
      id = R.id.add_group_member;
      Button addGroupMember = rootView.findViewById(id);
      if (addGroupMember == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.remove_group_member;
      Button removeGroupMember = rootView.findViewById(id);
      if (removeGroupMember == null) {
        break missingId;
      }

      // The unchecked cast requires that bind receive the RelativeLayout root itself.
      return new GroupMemberPopMenuBinding((RelativeLayout) rootView, addGroupMember, cancel,
          removeGroupMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
