/*
 * Declares the callbacks a group-info screen receives from its presenter: loaded group and server
 * data, notice text, and success signals for dissolving, editing, exiting and adding or removing
 * members.
 */
package com.brirato.dingdong.im.group.info;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.param.GroupInfoRes;

public interface GroupInfoMvpView extends MvpView {
    void dissloveSuccess();

    void editSuccess();

    void exitSuccess();

    void onAddGroupMemberSuc();

    void onDeleteGroupMemberSuc();

    void showImInfo(GroupInfoRes groupInfoRes);

    void showInfo(GroupInfo groupInfo);

    void showNotice(String str);
}
