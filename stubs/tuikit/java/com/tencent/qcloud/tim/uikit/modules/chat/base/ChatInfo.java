// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): which chat a chat screen shows (user or group id,
// title, type).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.io.Serializable;
import java.util.List;

public class ChatInfo implements Serializable {
    private String id;
    private String chatName;
    private int type = V2TIMConversation.V2TIM_C2C;
    private String conversationID;
    private boolean topChat;
    private List<V2TIMGroupAtInfo> atInfoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /** V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** "c2c_" + user id or "group_" + group id unless set. */
    public String getConversationID() {
        if (conversationID == null && id != null) {
            return (type == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + id;
        }
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public List<V2TIMGroupAtInfo> getAtInfoList() {
        return atInfoList;
    }

    public void setAtInfoList(List<V2TIMGroupAtInfo> atInfoList) {
        this.atInfoList = atInfoList;
    }
}
