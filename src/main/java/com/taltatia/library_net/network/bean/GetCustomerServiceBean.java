/*
 * Wraps a single mobile string, which stays null until setMobile is called.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class GetCustomerServiceBean implements Serializable {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
