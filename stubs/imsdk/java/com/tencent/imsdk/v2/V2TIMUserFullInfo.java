// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a user's profile.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Unlike the SDK profile, which also has gender, birthday, role, level and allow-type fields, this
 * stub keeps only these five.
 */
public class V2TIMUserFullInfo implements Serializable {
    private String userID;
    private String nickName;
    private String faceUrl;
    private String selfSignature;
    private HashMap<String, byte[]> customInfo = new HashMap<>();

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    /** Custom profile fields (e.g. "realName", "mobile"), as bytes. */
    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    void set(String userID, String nickName, String faceUrl, String selfSignature, HashMap<String, byte[]> customInfo) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.selfSignature = selfSignature;
        this.customInfo = customInfo == null ? new HashMap<>() : new HashMap<>(customInfo);
    }
}
