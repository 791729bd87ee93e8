/*
 * Request body for signing up by phone: a mobile number, a password and a verification code as
 * plain strings, each null until set and stored without checks.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class PhoneRegisterReq implements Serializable {

    private String mobile;
    private String password;
    private String code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
