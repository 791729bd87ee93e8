/*
 * Declares the group-info operations a presenter offers its GroupInfoMvpView: loading a group,
 * clearing its data, leaving, removing members, transferring ownership, and editing the head
 * image, name, notice, nickname and silent setting.
 */
package com.brirato.dingdong.im.group.info;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.taltatia.library_base.base.MvpPresenter;

import java.util.List;

public interface GroupInfoMvpPresenter<V extends GroupInfoMvpView> extends MvpPresenter<V> {
    void clearData();

    void exitGroup();

    void getGroupInfo(String groupId);

    void removeMember(String groupId, List<GroupMemberInfo> members);

    void setGroupHead(String headUrl);

    void setGroupName(String name);

    void setGroupNotice(String notice);

    void setNickName(String nickName);

    void setSilent(boolean silent);

    void transferOwner(String groupId, String userId);
}
