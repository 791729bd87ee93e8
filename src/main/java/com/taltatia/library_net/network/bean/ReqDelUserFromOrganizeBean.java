/*
 * Pairs an organizeId with a userId, both Strings, giving the two ids a request about one user in
 * one organisation needs; neither is checked for null here.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class ReqDelUserFromOrganizeBean implements Serializable {

    private String organizeId;
    private String userId;

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
