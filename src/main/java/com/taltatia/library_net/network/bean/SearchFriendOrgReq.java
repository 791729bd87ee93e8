/*
 * Wraps a list of userBusinessId strings. The setter keeps the caller's list itself, not a copy.
 */
package com.taltatia.library_net.network.bean;

import java.util.List;

public class SearchFriendOrgReq {

    private List<String> userBusinessId;

    public List<String> getUserBusinessId() {
        return userBusinessId;
    }

    public void setUserBusinessId(List<String> userBusinessId) {
        this.userBusinessId = userBusinessId;
    }
}
