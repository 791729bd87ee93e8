/*
 * Presenter contract for creating a group, bound to a CreateGroupMvpView. One method takes
 * FriendBean contacts; the other takes member entries plus a group type and a class id.
 */
package com.brirato.dingdong.ui.main.talk.creategroup;

import com.brirato.dingdong.im.creategroup.CreateGroupMvpView;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_net.network.bean.FriendBean;

import java.util.List;

public interface CreateGroupMvpPresenter<V extends CreateGroupMvpView> extends MvpPresenter<V> {
    void createGroup(String name, String head, List<FriendBean> list);

    void createGroupByDD(String name, String head, List<GroupMemberInfo> list, int groupType, String classId);
}
