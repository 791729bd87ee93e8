/*
 * Holds the fields of that answer: an error code and message, the token strings, openid, unionid
 * and the lifetime, with only getters and setters and no checks.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * WeChat's own answer to the access_token request (errcode 0 = ok).
 */
public class WechatTokenBean implements Serializable {

    /**
     * errcode is a primitive int, so an answer that omits it leaves 0, which reads the same here
     * as the ok value.
     */
    private int errcode;
    private String errmsg;
    /**
     * The token strings are kept as given, and no expiry time is computed here, so a caller
     * needing a deadline adds expires_in to the time it received the answer.
     */
    private String access_token;
    private String openid;
    private String refresh_token;
    private String scope;
    private String unionid;
    /**
     * expires_in is a primitive long and reads 0 when absent.
     */
    private long expires_in;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }
}
