/*
 * Callbacks a group-info presenter uses to return results: group data as GroupInfo or
 * GroupInfoRes, notice text, and completion of exit, dissolution or an edit.
 */
package com.brirato.dingdong.ui.main.talk.group.info;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.param.GroupInfoRes;

public interface GroupInfoMvpView extends MvpView {
    void showInfo(GroupInfo data);

    void showNotice(String notice);

    void showImInfo(GroupInfoRes data);

    void exitSuccess();

    void dissloveSuccess();

    void editSuccess();
}
