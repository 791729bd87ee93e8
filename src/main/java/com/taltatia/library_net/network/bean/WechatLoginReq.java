/*
 * Pairs a WeChat unionid with a phone number, both strings that are null until set, with no
 * validation.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class WechatLoginReq implements Serializable {

    private String unionid;
    private String phone;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
