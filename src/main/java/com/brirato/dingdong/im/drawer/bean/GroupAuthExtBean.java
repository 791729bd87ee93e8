/*
 * Result of a group authentication, holding a result code, a message, the organization name and a
 * refusal reason.
 */
package com.brirato.dingdong.im.drawer.bean;

public class GroupAuthExtBean {
    /**
     * Kept as a String, so results are matched by text comparison.
     */
    private String authResultCode;
    private String authMessage;
    private String organizationName;
    /**
     * Null unless the sender includes a reason.
     */
    private String reason;// 拒绝原因

    public String getAuthMessage() {
        return authMessage;
    }

    public String getAuthResultCode() {
        return authResultCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getReason() {
        return reason;
    }

    public void setAuthMessage(String authMessage) {
        this.authMessage = authMessage;
    }

    public void setAuthResultCode(String authResultCode) {
        this.authResultCode = authResultCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
