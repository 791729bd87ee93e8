/*
 * Holds one warning entry for the group named by imGroupId: its content text and a creation time,
 * all kept as strings with no parsing or checks, so any field never set reads back as null.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class GetGroupWarnBean implements Serializable {

    private String imGroupId;
    private String content;
    private String createTime;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
