/*
 * Holds one person's userId, username, avatar and role data, each as a plain string with no
 * checks.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class DeptPeoples implements Serializable {

    private String userId;
    private String username;
    private String avatar;
    /**
     * roleIds is one string rather than a list; if it carries several ids, splitting them is up to
     * the reader.
     */
    private String roleIds;
    /**
     * roleName is stored separately from roleIds, so nothing here keeps the two consistent.
     */
    private String roleName;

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

    public String getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(String roleIds) {
        this.roleIds = roleIds;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
