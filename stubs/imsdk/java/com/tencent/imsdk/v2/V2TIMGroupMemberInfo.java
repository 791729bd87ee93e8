// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group member as the logged-in user sees it.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupMemberInfo implements Serializable {
    private String userID;
    private String nickName;
    private String friendRemark;
    private String nameCard;
    private String faceUrl;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    void setBase(String userID, String nickName, String friendRemark, String nameCard, String faceUrl) {
        this.userID = userID;
        this.nickName = nickName;
        this.friendRemark = friendRemark;
        this.nameCard = nameCard;
        this.faceUrl = faceUrl;
    }
}
