// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an entry of the friend list.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFriendInfo implements Serializable {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    private String userID;
    private String friendRemark;
    private V2TIMUserFullInfo userProfile = new V2TIMUserFullInfo();

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /** "" when no remark is set (the SDK hands out empty strings, not null, for unset profile text). */
    public String getFriendRemark() {
        return friendRemark == null ? "" : friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }

    void setUserProfile(V2TIMUserFullInfo userProfile) {
        this.userProfile = userProfile;
    }
}
