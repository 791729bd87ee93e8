/*
 * Holds one user role as a business id and a name, with plain getters and setters.
 */
package com.taltatia.library_net.network.bean;

public class GetUserRolesBean {
    private String roleBusinessId;
    private String roleName;

    public String getRoleBusinessId() {
        return roleBusinessId;
    }

    public String getRoleName() {
        return roleName;
    }


    public void setRoleBusinessId(String roleBusinessId) {
        this.roleBusinessId = roleBusinessId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
