package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * The content of a desktop-login QR code.
 */
public class LoginQrCodeBean implements Serializable {

    private String keys;
    private String type;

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
