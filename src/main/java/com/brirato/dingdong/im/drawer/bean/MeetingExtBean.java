/*
 * Meeting message extension that adds only an organization id.
 */
package com.brirato.dingdong.im.drawer.bean;

public class MeetingExtBean extends ApplicationMessageExtBean {
    private String organizeId;

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }
}
