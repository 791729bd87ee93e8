/*
 * Request body for resetting a password by phone: a phone number, the new password and a
 * verification code, all plain strings stored exactly as set, with no checks on format or length.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class ForgetPasswordUpdateParam implements Serializable {

    private String phone;
    private String newPassword;
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
