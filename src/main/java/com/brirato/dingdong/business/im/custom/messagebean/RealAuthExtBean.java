/*
 * Plain holder for an authentication result: message text, an optional reason and a result code.
 * Unlike the sibling beans, it does not extend ApplicationMessageExtBean.
 */
package com.brirato.dingdong.business.im.custom.messagebean;

public class RealAuthExtBean {

    /**
     * 认证消息，通过：authMessage，未通过：authMessage和reason
     */
    private String authMessage;
    /**
     * Read together with authMessage when authentication did not pass; otherwise it can stay null.
     */
    private String reason;
    /**
     * 认证结果码
     */
    private String authResultCode;

    public String getAuthMessage() {
        return authMessage;
    }

    public void setAuthMessage(String authMessage) {
        this.authMessage = authMessage;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Stored as a String, so callers compare the code as text rather than as a number.
     */
    public String getAuthResultCode() {
        return authResultCode;
    }

    public void setAuthResultCode(String authResultCode) {
        this.authResultCode = authResultCode;
    }
}
