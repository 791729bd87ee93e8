/*
 * Holds one IM message together with the display name and avatar URL of the conversation it came
 * from, as built by ImRxTransformer. Its fields are public and also exposed through plain getters
 * and setters.
 */
package com.brirato.dingdong.biz_im;

import com.tencent.imsdk.v2.V2TIMMessage;

public class V2TimMessageWithConversation {

    public V2TIMMessage v2TIMMessage;
    public String       showName;
    public String       picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public String getShowName() {
        return showName;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

}
