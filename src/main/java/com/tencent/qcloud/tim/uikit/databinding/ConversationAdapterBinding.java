/*
 * Binds one conversation row, whose root is a SwipeItemLayout, to sixteen typed child references:
 * two buttons, a ConversationIconView, nine TextViews, two ImageViews, a ConstraintLayout, a
 * LinearLayout and a plain View. Either inflate overload creates the row from the
 * conversation_adapter layout and passes it to bind. bind can also be called directly on a row
 * that was inflated elsewhere. bind resolves every child in declaration order and throws on the
 * first one missing, so code holding the binding can use any field without null checks.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.SwipeItemLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

public final class ConversationAdapterBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView conGroupType;

  @NonNull
  public final TextView conversationAtMsg;

  /**
   * The lookup's generic result is cast to ConversationIconView on assignment, so a view of
   * another class under conversation_icon throws ClassCastException inside bind.
   */
  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final TextView conversationUnread;

  @NonNull
  public final TextView draft;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ConstraintLayout itemLeft;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final ImageView notDisturb;

  @NonNull
  public final TextView readOrUnread;

  /**
   * Declared as plain View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ConversationAdapterBinding(@NonNull SwipeItemLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull TextView conGroupType,
      @NonNull TextView conversationAtMsg, @NonNull ConversationIconView conversationIcon,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationTime,
      @NonNull TextView conversationTitle, @NonNull TextView conversationUnread,
      @NonNull TextView draft, @NonNull ImageView imgTop, @NonNull ConstraintLayout itemLeft,
      @NonNull LinearLayout line1, @NonNull ImageView notDisturb, @NonNull TextView readOrUnread,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.conGroupType = conGroupType;
    this.conversationAtMsg = conversationAtMsg;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.draft = draft;
    this.imgTop = imgTop;
    this.itemLeft = itemLeft;
    this.line1 = line1;
    this.notDisturb = notDisturb;
    this.readOrUnread = readOrUnread;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without a parent, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get matching layout params; the attach flag is always
    // false here. When attachToParent is true, the parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.conversation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationAdapterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    // The sixteen checks run in the same order as the fields. If btnDelete and btnEdit are found
    // but conGroupType is not, id still holds R.id.conGroupType when the break happens, the
    // remaining thirteen lookups are skipped, and the exception names conGroupType.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.conGroupType;
      TextView conGroupType = rootView.findViewById(id);
      if (conGroupType == null) {
        break missingId;
      }

      id = R.id.conversation_at_msg;
      TextView conversationAtMsg = rootView.findViewById(id);
      if (conversationAtMsg == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = rootView.findViewById(id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = rootView.findViewById(id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = rootView.findViewById(id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = rootView.findViewById(id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      TextView conversationUnread = rootView.findViewById(id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.draft;
      TextView draft = rootView.findViewById(id);
      if (draft == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.item_left;
      ConstraintLayout itemLeft = rootView.findViewById(id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      ImageView notDisturb = rootView.findViewById(id);
      if (notDisturb == null) {
        break missingId;
      }

      id = R.id.readOrUnread;
      TextView readOrUnread = rootView.findViewById(id);
      if (readOrUnread == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root itself to be a SwipeItemLayout; any other root class throws
      // ClassCastException rather than the missing-view exception.
      return new ConversationAdapterBinding((SwipeItemLayout) rootView, btnDelete, btnEdit,
          conGroupType, conversationAtMsg, conversationIcon, conversationLastMsg, conversationTime,
          conversationTitle, conversationUnread, draft, imgTop, itemLeft, line1, notDisturb,
          readOrUnread, viewLine);
    }
    // Turns the integer ID into its full resource name so the failure message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
