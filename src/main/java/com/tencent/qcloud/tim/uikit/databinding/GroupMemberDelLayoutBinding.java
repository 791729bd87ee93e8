/*
 * Binds the group_member_del_layout resource: a ListView and a TitleBarLayout inside a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds both children by
 * id and builds the binding when both exist; otherwise it throws a NullPointerException that names
 * the first id not found. The binding keeps direct references, so callers skip further id lookups.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class GroupMemberDelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView groupDelMembers;

  @NonNull
  public final TitleBarLayout groupMemberTitleBar;

  private GroupMemberDelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView groupDelMembers, @NonNull TitleBarLayout groupMemberTitleBar) {
    this.rootView = rootView;
    this.groupDelMembers = groupDelMembers;
    this.groupMemberTitleBar = groupMemberTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberDelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberDelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, which is why a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.group_member_del_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberDelLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.group_del_members;
      ListView groupDelMembers = rootView.findViewById(id);
      if (groupDelMembers == null) {
        break missingId;
      }

      id = R.id.group_member_title_bar;
      TitleBarLayout groupMemberTitleBar = rootView.findViewById(id);
      if (groupMemberTitleBar == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must be given the LinearLayout root of this
      // layout, not one of its children.
      return new GroupMemberDelLayoutBinding((LinearLayout) rootView, groupDelMembers,
          groupMemberTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
