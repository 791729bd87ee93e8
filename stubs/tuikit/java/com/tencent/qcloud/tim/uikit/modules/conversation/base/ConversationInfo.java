// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a conversation as the conversation list shows it.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private String id;
    private String conversationId;
    private String title;
    private String headUrl;
    private boolean group;
    private int unRead;
    private MessageInfo lastMessage;
    private long lastMessageTime;
    private boolean top;
    private boolean showDisturbIcon;
    private int groupType = -1;
    private String atInfoText;
    private String draftText;
    private boolean select;
    private boolean targetSelected;

    /** The user's or the group's id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** "c2c_" + user id or "group_" + group id. */
    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** Seconds. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /** Messages arrive without notification. */
    public boolean isShowDisturbIcon() {
        return showDisturbIcon;
    }

    public void setShowDisturbIcon(boolean showDisturbIcon) {
        this.showDisturbIcon = showDisturbIcon;
    }

    /** The app's kind of a group (see GroupInfo.getBusinessGroupType()); -1 while unknown. */
    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    /** "[有人@我]" or "[@所有人]" while such a mention is unread; else null. */
    public String getAtInfoText() {
        return atInfoText;
    }

    public void setAtInfoText(String atInfoText) {
        this.atInfoText = atInfoText;
    }

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public boolean isSelected() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** Picked as a forward target. */
    public boolean isTargetSelected() {
        return targetSelected;
    }

    public void setTargetSelected(boolean targetSelected) {
        this.targetSelected = targetSelected;
    }
}
