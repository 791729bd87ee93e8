/*
 * Carries a single realName string, readable as a public field or through its accessors.
 */
package com.taltatia.library_net.network.bean;

public class SearchBean {

    public String realName;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
