// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a friend request (held by the app's beans).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFriendApplication implements Serializable {
    private final String userID;
    private final String addWording;
    private final long addTime;

    public V2TIMFriendApplication(String userID, String addWording, long addTime) {
        this.userID = userID;
        this.addWording = addWording;
        this.addTime = addTime;
    }

    public String getUserID() {
        return userID;
    }

    public String getAddWording() {
        return addWording;
    }

    public long getAddTime() {
        return addTime;
    }
}
