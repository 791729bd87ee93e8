/*
 * Request body for changing a password, holding a user id, the old password and the new password
 * as strings stored as given; nothing here checks that the new one differs from the old one.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class UpdatePasswordParam implements Serializable {

    private String userId;
    private String oldPassword;
    private String newPassword;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
