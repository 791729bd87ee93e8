// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a row of the conversation list (avatar, title,
// last message or draft, time, unread badge, pinned and muted marks, group kind, and the swipe menu).
// Subclasses may draw the title and avatar themselves and change the row after it is filled.
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.GroupTypeViewUtil;

import java.util.Date;

public class ConversationCommonHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    public ConversationIconView conversationIconView;
    public TextView titleText;
    public TextView messageText;
    public TextView timelineText;
    public TextView unreadText;
    public TextView atInfoText;
    public TextView draftText;
    public TextView groupTypeText;
    public ImageView topImage;
    public ImageView disturbImage;
    public Button editButton;
    public Button deleteButton;

    public ConversationCommonHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        conversationIconView = itemView.findViewById(R.id.conversation_icon);
        titleText = itemView.findViewById(R.id.conversation_title);
        messageText = itemView.findViewById(R.id.conversation_last_msg);
        timelineText = itemView.findViewById(R.id.conversation_time);
        unreadText = itemView.findViewById(R.id.conversation_unread);
        atInfoText = itemView.findViewById(R.id.conversation_at_msg);
        draftText = itemView.findViewById(R.id.draft);
        groupTypeText = itemView.findViewById(R.id.conGroupType);
        topImage = itemView.findViewById(R.id.imgTop);
        disturbImage = itemView.findViewById(R.id.not_disturb);
        editButton = itemView.findViewById(R.id.btnEdit);
        deleteButton = itemView.findViewById(R.id.btnDelete);
    }

    /** Message text as the list shows it (emoji codes stay as text: there are no emoji pictures). */
    public static String emojiJudge(String text) {
        return text == null ? "" : text;
    }

    /** Fills the row; then layoutVariableViews lets a subclass change it. */
    public void layoutViews(ConversationInfo info, int position) {
        if (!onSetTitle(titleText, info)) titleText.setText(info.getTitle());
        if (!onSetIcon(conversationIconView, info)) conversationIconView.setConversation(info);

        boolean hasDraft = !TextUtils.isEmpty(info.getDraftText());
        if (draftText != null) draftText.setVisibility(hasDraft ? View.VISIBLE : View.GONE);
        if (hasDraft) {
            messageText.setText(info.getDraftText());
        } else if (info.getLastMessage() != null && info.getLastMessage().getExtra() != null) {
            messageText.setText(emojiJudge(info.getLastMessage().getExtra().toString()));
        } else {
            messageText.setText("");
        }
        timelineText.setText(info.getLastMessageTime() > 0 ? DateTimeUtil.getTimeFormatText(new Date(info.getLastMessageTime() * 1000)) : "");
        if (info.getUnRead() > 0) {
            unreadText.setVisibility(View.VISIBLE);
            unreadText.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
        } else {
            unreadText.setVisibility(View.GONE);
        }
        atInfoText.setVisibility(TextUtils.isEmpty(info.getAtInfoText()) ? View.GONE : View.VISIBLE);
        atInfoText.setText(info.getAtInfoText());
        topImage.setVisibility(info.isTop() ? View.VISIBLE : View.GONE);
        disturbImage.setVisibility(info.isShowDisturbIcon() ? View.VISIBLE : View.GONE);
        editButton.setText(info.isTop() ? "取消置顶" : "置顶");
        if (!info.isGroup() || !GroupTypeViewUtil.setGroupView(groupTypeText, String.valueOf(info.getGroupType()), rootView.getContext())) {
            groupTypeText.setVisibility(View.GONE);
        }
        layoutVariableViews(info, position);
    }

    public void layoutVariableViews(ConversationInfo info, int position) {
    }

    /** true: the subclass set the avatar. */
    public boolean onSetIcon(ConversationIconView iconView, ConversationInfo info) {
        return false;
    }

    /** true: the subclass set the title. */
    public boolean onSetTitle(TextView titleText, ConversationInfo info) {
        return false;
    }
}
