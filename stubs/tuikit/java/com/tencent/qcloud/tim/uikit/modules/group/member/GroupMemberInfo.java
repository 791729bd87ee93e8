// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a group member as the app's screens show it
// (account, names, avatar, role, group identity, selection state).
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.text.TextUtils;

import com.taltatia.library_net.network.param.GroupInfoRes;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupMemberInfo implements Serializable {
    /** Member custom field with the member's role in the group (e.g. "班主任"). */
    public static final String KEY_GROUP_ROLE = "ddGroupRole";
    /** Member custom field with the member's real name. */
    public static final String KEY_REAL_NAME = "ddRealName";
    static final String HEAD_TEACHER = "班主任";

    private String account;
    private String iconUrl;
    private String nickName;
    private String nameCard;
    private String friendRemark;
    private String realName;
    private String identity;
    private String showName;
    private int memberType = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    private long muteUntil;
    private boolean select;
    private boolean canSelect = true;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /** The member's role in the group, e.g. "班主任"; empty when it has none. */
    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /** The name set with setShowName, else remark, name card, nickname, real name, account. */
    public String getShowName() {
        if (!TextUtils.isEmpty(showName)) return showName;
        for (String s : new String[]{friendRemark, nameCard, nickName, realName}) {
            if (!TextUtils.isEmpty(s)) return s;
        }
        return account;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /** V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_* (200 member, 300 admin, 400 owner). */
    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public boolean isOwner() {
        return memberType == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER;
    }

    public boolean isAdmin() {
        return memberType == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
    }

    public boolean isHeadTeacher() {
        return HEAD_TEACHER.equals(identity);
    }

    /** Server time (seconds) the member's mute ends; 0 when not muted. */
    public long getMuteUntil() {
        return muteUntil;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** Whether the member may be taken off a selection. */
    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    /** Fills this member from the SDK's member info (role, mute and custom fields too when present). */
    public GroupMemberInfo covertTIMGroupMemberInfo(V2TIMGroupMemberInfo info) {
        if (info == null) return this;
        account = info.getUserID();
        nickName = info.getNickName();
        nameCard = info.getNameCard();
        friendRemark = info.getFriendRemark();
        iconUrl = info.getFaceUrl();
        if (info instanceof V2TIMGroupMemberFullInfo) {
            V2TIMGroupMemberFullInfo full = (V2TIMGroupMemberFullInfo) info;
            memberType = full.getRole();
            muteUntil = full.getMuteUntil();
            Map<String, byte[]> custom = full.getCustomInfo();
            if (custom != null) {
                if (custom.get(KEY_GROUP_ROLE) != null) identity = new String(custom.get(KEY_GROUP_ROLE), StandardCharsets.UTF_8);
                if (custom.get(KEY_REAL_NAME) != null) realName = new String(custom.get(KEY_REAL_NAME), StandardCharsets.UTF_8);
            }
        }
        return this;
    }

    /** Members from the backend's group member lists (id, name, avatar, role); null gives an empty list. */
    public static List<GroupMemberInfo> getUserList(List<GroupInfoRes.GroupInfoIdentityUserDTO.GroupUserInfoByDD> users) {
        List<GroupMemberInfo> list = new ArrayList<>();
        if (users == null) return list;
        for (GroupInfoRes.GroupInfoIdentityUserDTO.GroupUserInfoByDD u : users) {
            GroupMemberInfo m = new GroupMemberInfo();
            m.account = u.getUserId();
            m.nickName = u.getUsername();
            m.iconUrl = u.getAvatar();
            m.memberType = u.getMemberType();
            list.add(m);
        }
        return list;
    }
}
