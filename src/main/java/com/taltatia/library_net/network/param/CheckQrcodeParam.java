/*
 * Request body for checking a scanned QR code, carrying a device id, a token, a keys string and a
 * type string, each null until set and stored as given.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class CheckQrcodeParam implements Serializable {

    private String deviceId;
    private String token;
    /**
     * Held as a single String, not a collection.
     */
    private String keys;
    private String type;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
