// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): general settings, and the user id and
// signature of the logged-in user.
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

public class GeneralConfig {
    private int logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO;
    private IMConfigCallback imConfigCallback;
    private String userId;
    private String userSig;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public IMConfigCallback getImConfigCallback() {
        return imConfigCallback;
    }

    public void setImConfigCallback(IMConfigCallback imConfigCallback) {
        this.imConfigCallback = imConfigCallback;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
