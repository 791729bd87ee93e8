/*
 * Result of a real-name authentication: a result code, a message and a refusal reason. It has no
 * organization field.
 */
package com.brirato.dingdong.im.drawer.bean;

public class RealAuthExtBean {
    /**
     * A String code, so it is matched by text comparison.
     */
    private String authResultCode;
    private String authMessage;
    private String reason;// 拒绝原因

    public String getAuthMessage() {
        return authMessage;
    }

    public String getAuthResultCode() {
        return authResultCode;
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

    public void setReason(String reason) {
        this.reason = reason;
    }
}
