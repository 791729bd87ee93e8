/*
 * Result of a group application: a result code, the organization name and a reason.
 */
package com.brirato.dingdong.im.drawer.bean;

public class GroupApplyResultBean {
    /**
     * The code is a String, so checks against it must compare text, not numbers.
     */
    private String applyResultCode;
    private String organizationName;
    private String reason;

    public String getApplyResultCode() {
        return applyResultCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getReason() {
        return reason;
    }

    public void setApplyResultCode(String applyResultCode) {
        this.applyResultCode = applyResultCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
