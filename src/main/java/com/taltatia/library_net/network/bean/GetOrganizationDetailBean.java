/*
 * Stores organization detail values as plain fields with getters and setters and no validation;
 * unset Strings read null and unset ints read 0.
 */
package com.taltatia.library_net.network.bean;

public class GetOrganizationDetailBean {

    private String schoolBusinessId;
    private String schoolName;
    /**
     * An int here, while OrganizationInfoBean stores tenantId as a String and userIdentity as a
     * List of Integer, so copying between the two classes needs conversion, and this class can
     * hold only one identity value.
     */
    private int tenantId;
    private int userIdentity;
    private String creatorName;
    private String logo;
    private String url;
    /**
     * 0 is also the value when auditStatus is never set.
     */
    private int auditStatus;

    public String getSchoolBusinessId() {
        return schoolBusinessId;
    }

    public void setSchoolBusinessId(String schoolBusinessId) {
        this.schoolBusinessId = schoolBusinessId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
