/*
 * Holds a userId, a username and an avatar string for one user, stored as given with no checks.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class GetCollUserInfoBean implements Serializable {

    private String userId;
    private String username;
    /**
     * avatar is kept as a plain string; loading or validating it is left to the caller.
     */
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
