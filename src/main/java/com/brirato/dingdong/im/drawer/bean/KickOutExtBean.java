package com.brirato.dingdong.im.drawer.bean;

/**
 * Ext payload of the "removed from the organization" message.
 */
public class KickOutExtBean {
    private String organizationName;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
