/*
 * A role as a roleId and roleName pair, both Strings; like RelationShipBean it has no equals
 * override, so compare roles by roleId.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class RolesBean implements Serializable {

    private String roleId;
    private String roleName;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
