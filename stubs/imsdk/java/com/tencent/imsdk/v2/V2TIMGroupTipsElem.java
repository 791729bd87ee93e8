// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): group tips element (member joined, left,
// was kicked, group info changed ...), written by the server into the group's message list.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupTipsElem extends V2TIMElem {
    public static final int V2TIM_GROUP_TIPS_TYPE_JOIN = 1;
    public static final int V2TIM_GROUP_TIPS_TYPE_INVITE = 2;
    public static final int V2TIM_GROUP_TIPS_TYPE_QUIT = 3;
    public static final int V2TIM_GROUP_TIPS_TYPE_KICKED = 4;
    public static final int V2TIM_GROUP_TIPS_TYPE_SET_ADMIN = 5;
    public static final int V2TIM_GROUP_TIPS_TYPE_CANCEL_ADMIN = 6;
    public static final int V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE = 7;
    public static final int V2TIM_GROUP_TIPS_TYPE_MEMBER_INFO_CHANGE = 8;

    private final String groupID;
    private final int type;
    private final V2TIMGroupMemberInfo opMember;
    private final List<V2TIMGroupMemberInfo> memberList;
    private final List<V2TIMGroupChangeInfo> groupChangeInfoList;
    private final int memberCount;

    public V2TIMGroupTipsElem(String groupID, int type, V2TIMGroupMemberInfo opMember, List<V2TIMGroupMemberInfo> memberList,
                              List<V2TIMGroupChangeInfo> groupChangeInfoList, int memberCount) {
        this.groupID = groupID;
        this.type = type;
        this.opMember = opMember;
        this.memberList = memberList == null ? new ArrayList<>() : memberList;
        this.groupChangeInfoList = groupChangeInfoList == null ? new ArrayList<>() : groupChangeInfoList;
        this.memberCount = memberCount;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getType() {
        return type;
    }

    public V2TIMGroupMemberInfo getOpMember() {
        return opMember;
    }

    public List<V2TIMGroupMemberInfo> getMemberList() {
        return memberList;
    }

    public List<V2TIMGroupChangeInfo> getGroupChangeInfoList() {
        return groupChangeInfoList;
    }

    public int getMemberCount() {
        return memberCount;
    }

    @Override
    V2TIMElem copy() {
        return this;
    }
}
