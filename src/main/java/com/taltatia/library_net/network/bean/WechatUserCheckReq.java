package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * The WeChat authorisation request: our server tells the app appid, scope and state; the app sends back
 * the code WeChat gave it.
 */
public class WechatUserCheckReq implements Serializable {

    private String appid;
    private String code;
    private String scope;
    private String state;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
