/*
 * Plain holder for five login strings, all null until set. Nothing here checks that the fields
 * that are set match the chosen grant type. The caller must fill the pair its grant needs and
 * leave the others null. Otherwise the unused fields travel along with the request.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

/**
 * Login parameters (grant_type "password" with username/password, or "sms_code" with mobile/code);
 * easyModify sends only password.
 */
public class ReqLogin2 implements Serializable {

    private String grant_type;
    private String username;
    private String password;
    private String mobile;
    private String code;

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
