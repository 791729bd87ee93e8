// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group's profile. Also the argument of
// V2TIMGroupManager.setGroupInfo, where only the fields that were set are changed.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupInfo implements Serializable {
    private String groupID;
    private String groupType;
    private String groupName;
    private String faceUrl;
    private String introduction;
    private String notification;
    private String owner;
    private long createTime;
    private int memberCount;
    private Boolean allMuted;
    private int role;
    private int recvOpt;
    private Map<String, byte[]> customInfo;

    // which fields setGroupInfo should change
    boolean nameSet, faceSet, introSet, notificationSet, mutedSet;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        nameSet = true;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
        faceSet = true;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
        introSet = true;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
        notificationSet = true;
    }

    public boolean isAllMuted() {
        return allMuted != null && allMuted;
    }

    public void setAllMuted(boolean allMuted) {
        this.allMuted = allMuted;
        mutedSet = true;
    }

    public String getOwner() {
        return owner;
    }

    /** Seconds. */
    public long getCreateTime() {
        return createTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** The logged-in user's role (V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_*). */
    public int getRole() {
        return role;
    }

    /** The logged-in user's receive option (V2TIMMessage.V2TIM_RECEIVE_*). */
    public int getRecvOpt() {
        return recvOpt;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }

    void fill(String groupID, String groupType, String groupName, String faceUrl, String introduction, String notification,
              String owner, long createTime, int memberCount, boolean allMuted, int role, int recvOpt, Map<String, byte[]> customInfo) {
        this.groupID = groupID;
        this.groupType = groupType;
        this.groupName = groupName;
        this.faceUrl = faceUrl;
        this.introduction = introduction;
        this.notification = notification;
        this.owner = owner;
        this.createTime = createTime;
        this.memberCount = memberCount;
        this.allMuted = allMuted;
        this.role = role;
        this.recvOpt = recvOpt;
        this.customInfo = new HashMap<>(customInfo);
        nameSet = faceSet = introSet = notificationSet = mutedSet = false;
    }
}
