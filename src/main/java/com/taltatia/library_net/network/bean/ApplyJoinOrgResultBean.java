/*
 * Holds a single error-tip string through plain accessors; it stays null until the setter runs.
 */
package com.taltatia.library_net.network.bean;

public class ApplyJoinOrgResultBean {
    /**
     * 服务端返回的Api相关错误
     */
    private String errorTips;

    public String getErrorTips() {
        return errorTips;
    }

    public void setErrorTips(String errorTips) {
        this.errorTips = errorTips;
    }
}
