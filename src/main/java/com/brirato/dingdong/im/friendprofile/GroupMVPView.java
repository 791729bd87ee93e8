/*
 * Callbacks through which GroupPresenter hands group details, the member list, mute records and a
 * member's role and real name back to the screen, on top of the loading and error callbacks of
 * MvpView.
 */
package com.brirato.dingdong.im.friendprofile;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.ImMuteBean;

import java.util.List;

public interface GroupMVPView extends MvpView {
    void showInfo(GroupInfo info);
    void onGetMembers(List<GroupMemberInfo> info);
    void onGetMuteInfo(List<ImMuteBean> info);
    void onGetGroupRole(String role, String realName);
    void beKicked();
}
