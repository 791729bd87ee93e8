// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): one @ mention inside a text (user, start, length).
package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;

public class AtListBean implements Serializable {
    private String userId;
    private int location;
    private int length;

    public AtListBean() {
    }

    public AtListBean(String userId, int location, int length) {
        this.userId = userId;
        this.location = location;
        this.length = length;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
