/*
 * Holds one search-result row: a chat summary text, a key to highlight, a count tip string and the
 * V2TIMMessage it refers to. The fields are package-private and set through plain setters with no
 * checks, so any of them may be null.
 */
package com.brirato.dingdong.ui.main.talk.history;

import com.tencent.imsdk.v2.V2TIMMessage;

public class HistorySearchBean {
    String chatSummary;
    String highLightKey;
    String countTips;
    V2TIMMessage message;

    public String getChatSummary() {
        return chatSummary;
    }

    public void setChatSummary(String chatSummary) {
        this.chatSummary = chatSummary;
    }

    public String getHighLightKey() {
        return highLightKey;
    }

    public void setHighLightKey(String highLightKey) {
        this.highLightKey = highLightKey;
    }

    public String getCountTips() {
        return countTips;
    }

    public void setCountTips(String countTips) {
        this.countTips = countTips;
    }

    public V2TIMMessage getMessage() {
        return message;
    }

    public void setMessage(V2TIMMessage message) {
        this.message = message;
    }


}
