/*
 * Pairs an integer event flag with a MessageInfo; they stay 0 and null until set, and no flag
 * values are defined here.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base.event;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageEvent {
    private int eventFlag;
    private MessageInfo messageInfo;

    public int getEventFlag() {
        return eventFlag;
    }

    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    public void setEventFlag(int eventFlag) {
        this.eventFlag = eventFlag;
    }

    public void setMessageInfo(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

}
