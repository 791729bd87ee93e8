/*
 * Holds the three strings of a pending login check, browserId, deviceId and digest, exactly as
 * received; no field is verified or derived here.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * A desktop login waiting for this phone's confirmation (checkQrcode data).
 */
public class CheckQrcodeBean implements Serializable {

    private String browserId;
    private String deviceId;
    /**
     * digest is stored verbatim; this class neither computes nor compares it.
     */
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
