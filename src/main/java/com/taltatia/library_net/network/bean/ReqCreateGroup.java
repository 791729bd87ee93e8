/*
 * Carries organizeName, organizationType and selectType, all set at construction. These are the
 * same three names as in FindUserOrganizationBean.SameOrganizationBean, which also holds identity
 * and audit data.
 */
package com.taltatia.library_net.network.bean;

public class ReqCreateGroup {
    /*请求*/
    private String organizeName;
    private String organizationType;
    private String selectType;

    /**
     * No no-argument constructor, so all three values must be supplied up front, null included if
     * unknown.
     */
    public ReqCreateGroup(String organizeName, String organizationType, String selectType) {
        this.organizeName = organizeName;
        this.organizationType = organizationType;
        this.selectType = selectType;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }



}
