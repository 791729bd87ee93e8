/*
 * Declares what a group-info presenter offers to a GroupInfoMvpView. This covers loading the
 * group, editing its name, notice, head image and the caller's nickname, and changing members,
 * owner and managers. It also covers the top and silent flags, and leaving, dissolving or clearing
 * the group.
 */
package com.brirato.dingdong.ui.main.talk.group.info;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_net.network.param.AddGroupMemberBean;

import java.util.List;

public interface GroupInfoMvpPresenter<V extends GroupInfoMvpView> extends MvpPresenter<V> {
    void getGroupInfo(String groupId);

    void setGroupTop(boolean checked);

    void setGroupNotice(String s);

    void removeMember(String groupId, List<GroupMemberInfo> members);

    void transferOwner(String groupId, String userId);

    void dissloveGroup(String groupId);

    void exitGroup();

    void setSilent(boolean checked);

    void setGroupName(String editStr);

    void setGroupHead(String imageUrl);

    void setNickName(String nickname);

    void clearData();

    void addGroupMember(AddGroupMemberBean selectBean);

    void setManager(String userId, boolean setManager);
}
