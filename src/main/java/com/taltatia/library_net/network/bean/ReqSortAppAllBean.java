/*
 * Wraps a userStatus, an organizeId and a list of ReqSortAppBean entries.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class ReqSortAppAllBean implements Serializable {

    private String userStatus;
    private String organizeId;
    /**
     * A List keeps entries in the order the caller gave, and because the setter stores the
     * reference, changing that list afterwards changes this request too.
     */
    private List<ReqSortAppBean> app;

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public List<ReqSortAppBean> getApp() {
        return app;
    }

    public void setApp(List<ReqSortAppBean> app) {
        this.app = app;
    }
}
