/*
 * Extension payload for meeting-management messages; it adds only organizeId to the
 * ApplicationMessageExtBean fields.
 */
package com.brirato.dingdong.business.im.custom.messagebean;

/**
 * 会议管理扩展消息
 */
public class MeetingExtBean extends ApplicationMessageExtBean{
    private String organizeId;

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }
}
