/*
 * Carries a dynamicId and a userId as two Strings with plain getters and setters; there is no
 * constructor taking both, so callers set each field.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class ReqInsertDynamicBean implements Serializable {

    private String dynamicId;
    private String userId;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
