/*
 * Binds group_selecable_adapter_item, a list row with a RoundImageView avatar, a CheckBox, four
 * TextViews and a divider View under a RelativeLayout root. inflate creates the row and delegates
 * to bind, which finds seven children by id and builds the binding, or throws a
 * NullPointerException naming the first id not found. The selectableContactItem field is not
 * looked up: it is the root itself, so it and getRoot refer to one object. The inflate overload
 * that takes a parent lets a row get the parent's layout params without being attached.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.taltatia.library_base.component.RoundImageView;

public final class GroupSelecableAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView conGroupType;

  @NonNull
  public final CheckBox contactCheckBox;

  @NonNull
  public final TextView conversationUnread;

  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout selectableContactItem;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private GroupSelecableAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView conGroupType, @NonNull CheckBox contactCheckBox,
      @NonNull TextView conversationUnread, @NonNull RoundImageView ivAvatar,
      @NonNull RelativeLayout selectableContactItem, @NonNull TextView tvCity,
      @NonNull TextView tvMemberCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conGroupType = conGroupType;
    this.contactCheckBox = contactCheckBox;
    this.conversationUnread = conversationUnread;
    this.ivAvatar = ivAvatar;
    this.selectableContactItem = selectableContactItem;
    this.tvCity = tvCity;
    this.tvMemberCount = tvMemberCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSelecableAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSelecableAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching. When attachToParent is true, the row is added
    // by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.group_selecable_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSelecableAdapterItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.conGroupType;
      TextView conGroupType = rootView.findViewById(id);
      if (conGroupType == null) {
        break missingId;
      }

      id = R.id.contact_check_box;
      CheckBox contactCheckBox = rootView.findViewById(id);
      if (contactCheckBox == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      TextView conversationUnread = rootView.findViewById(id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No null check is needed here because the root itself is used. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout selectableContactItem = (RelativeLayout) rootView;

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      TextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and selectableContactItem are passed as the same reference, so both fields point
      // to the row's root.
      return new GroupSelecableAdapterItemBinding((RelativeLayout) rootView, conGroupType,
          contactCheckBox, conversationUnread, ivAvatar, selectableContactItem, tvCity,
          tvMemberCount, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
