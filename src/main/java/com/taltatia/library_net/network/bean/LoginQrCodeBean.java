package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * The content of a scanned QR code: a desktop login (type, keys) or a page to open (source, path).
 */
public class LoginQrCodeBean implements Serializable {

    private String keys;
    private String type;
    private String source;
    private String path;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
