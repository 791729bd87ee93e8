/*
 * Declares the single view callback that receives a GroupInfo for display.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.taltatia.library_base.base.MvpView;

public interface GroupMemberSelectMVPView  extends MvpView {
    void showMember(GroupInfo groupInfo);
}
