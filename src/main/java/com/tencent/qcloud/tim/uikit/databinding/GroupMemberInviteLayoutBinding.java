/*
 * Binds group_member_invite_layout: a GroupListView and a TitleBarLayout under a LinearLayout
 * root. Both inflate overloads end in bind. bind looks up the two children by id in order and
 * either returns a binding holding them or throws a NullPointerException naming the missing one.
 * The fields are final, so a binding always refers to the views found at bind time.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.GroupListView;

public final class GroupMemberInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupListView groupInviteMemberList;

  @NonNull
  public final TitleBarLayout groupInviteTitleBar;

  private GroupMemberInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GroupListView groupInviteMemberList, @NonNull TitleBarLayout groupInviteTitleBar) {
    this.rootView = rootView;
    this.groupInviteMemberList = groupInviteMemberList;
    this.groupInviteTitleBar = groupInviteTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_member_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberInviteLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error names the missing view.
    int id;
    // If group_invite_member_list is absent, the block exits before group_invite_title_bar is
    // searched, so only the first missing id is reported.
    missingId: {
      id = R.id.group_invite_member_list;
      GroupListView groupInviteMemberList = rootView.findViewById(id);
      if (groupInviteMemberList == null) {
        break missingId;
      }

      id = R.id.group_invite_title_bar;
      TitleBarLayout groupInviteTitleBar = rootView.findViewById(id);
      if (groupInviteTitleBar == null) {
        break missingId;
      }

      return new GroupMemberInviteLayoutBinding((LinearLayout) rootView, groupInviteMemberList,
          groupInviteTitleBar);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
