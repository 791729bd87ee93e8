/*
 * View contract for group info: showInfo receives the loaded GroupInfo, and beKicked is declared
 * alongside it.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.taltatia.library_base.base.MvpView;

public interface GroupMVPView extends MvpView {

    void showInfo(GroupInfo data);

    void beKicked();

}
