/*
 * Carries a single user id string, null until set and stored unchanged.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class GetScheduleConfigBean implements Serializable {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
