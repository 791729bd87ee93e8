// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a group chat with its profile, members and the
// logged-in user's role and settings. businessGroupType is the app's group kind (group custom field
// "groupType": 0 class, 1 home-school, 2 lesson preparation, 3 ordinary).
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.List;

public class GroupInfo extends ChatInfo {
    /** Group custom field holding businessGroupType. */
    public static final String KEY_GROUP_TYPE = "groupType";

    private String groupType;
    private int businessGroupType = -1;
    private String groupName;
    private String faceUrl;
    private String notice;
    private int memberCount;
    private List<GroupMemberInfo> memberDetails;
    private boolean isOwner;
    private boolean isAdministrator;
    private boolean messageReceiveOption;
    private boolean allShutUp;

    public GroupInfo() {
        setType(V2TIMConversation.V2TIM_GROUP);
    }

    /** The IM group type (e.g. "Work"). */
    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getBusinessGroupType() {
        return businessGroupType;
    }

    public void setBusinessGroupType(int businessGroupType) {
        this.businessGroupType = businessGroupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /** The group notice (the IM group's notification). */
    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    /** Null until the members are loaded. */
    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<GroupMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public boolean isAdministrator() {
        return isAdministrator;
    }

    public void setAdministrator(boolean administrator) {
        isAdministrator = administrator;
    }

    /** True when the group's messages arrive without notification. */
    public boolean isMessageReceiveOption() {
        return messageReceiveOption;
    }

    public void setMessageReceiveOption(boolean messageReceiveOption) {
        this.messageReceiveOption = messageReceiveOption;
    }

    /** The whole group is muted. */
    public boolean isAllShutUp() {
        return allShutUp;
    }

    public void setAllShutUp(boolean allShutUp) {
        this.allShutUp = allShutUp;
    }
}
