/*
 * One appId and userId pair, built empty or with both values.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class ReqSortAppBean implements Serializable {

    private String appId;
    private String userId;

    public ReqSortAppBean() {
    }

    /**
     * appId comes first, then userId; swapping them still compiles because both are Strings.
     */
    public ReqSortAppBean(String appId, String userId) {
        this.appId = appId;
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
