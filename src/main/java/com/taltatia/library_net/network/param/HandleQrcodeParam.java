/*
 * Request body holding a browser id, a device id and a digest string, all null until set and
 * stored as given; nothing here computes or checks the digest.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class HandleQrcodeParam implements Serializable {

    private String browserId;
    private String deviceId;
    private String digest;

    public String getBrowserId() {
        return browserId;
    }

    public void setBrowserId(String browserId) {
        this.browserId = browserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }
}
