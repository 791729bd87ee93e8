/*
 * Holds the token fields under snake_case names such as access_token and expires_in, next to a
 * code and msg pair, so one object carries either a token or a status code with its message.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * A login token (getToken2, switchOrganization). Not a BaseBean: switchOrganization answers 10002 in code
 * when the user has no identity in the chosen organisation.
 */
public class OauthTokenBean implements Serializable {

    private String access_token;
    private String token_type;
    private String refresh_token;
    private String scope;
    /**
     * Stored as a plain long; no conversion to a point in time happens here.
     */
    private long expires_in;
    /**
     * Defaults to 0 when never set; check it before trusting the token fields, since an answer
     * with only code and msg leaves the token strings null.
     */
    private int code;
    private String msg;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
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

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
