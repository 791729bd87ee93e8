/*
 * Holds one organisation-info response for a user: ids for the current organisation and child
 * organisation, their type codes, an admin marker, and the user's name and mobile, with plain
 * getters and setters. The numeric fields are ints that default to 0 when never set, and nothing
 * checks or interprets their values.
 */
package com.taltatia.library_net.network.bean;

public class GetOrgInfoBean {
    private String businessId;
    private int childOrgType;
    private String currentChildOrgId;
    private String currentOrgId;
    /**
     * An int rather than a boolean, so any integer is accepted; it reads 0 when never set.
     */
    private int isAdmin;
    private String mobile;
    /**
     * orgType and childOrgType are separate codes; setting one never changes the other.
     */
    private int orgType;
    private String username;

    public String getBusinessId() {
        return businessId;
    }

    public int getChildOrgType() {
        return childOrgType;
    }

    public String getCurrentChildOrgId() {
        return currentChildOrgId;
    }

    public String getCurrentOrgId() {
        return currentOrgId;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOrgType() {
        return orgType;
    }

    public String getUsername() {
        return username;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setChildOrgType(int childOrgType) {
        this.childOrgType = childOrgType;
    }

    public void setCurrentChildOrgId(String currentChildOrgId) {
        this.currentChildOrgId = currentChildOrgId;
    }

    public void setCurrentOrgId(String currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
