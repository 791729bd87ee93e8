package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * Whether the user may call the chat partner, and the number to call.
 */
public class CallAuthBean implements Serializable {

    private Boolean isAuth;
    private String phone;

    public Boolean getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(Boolean isAuth) {
        this.isAuth = isAuth;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
