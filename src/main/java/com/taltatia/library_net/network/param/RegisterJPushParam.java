/*
 * Request body pairing a model string with a user id; both are null until set and stored as given,
 * and nothing is filled in automatically.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class RegisterJPushParam implements Serializable {

    private String model;
    private String userId;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
