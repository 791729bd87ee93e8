/*
 * Holds one IM message together with the show name and picture URL of the conversation it came
 * from, as filled in by ImRxTransformer; the three fields are set and read only through plain
 * getters and setters.
 */
package com.brirato.dingdong.business.im;

import com.tencent.imsdk.v2.V2TIMMessage;

public class V2TimMessageWithConversation {
    private String showName;
    private String picUrl;
    private V2TIMMessage v2TIMMessage;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
