/*
 * Declares the view callback for member selection, which receives the loaded group's information
 * to display.
 */
package com.brirato.dingdong.im.group.selectmember;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.taltatia.library_base.base.MvpView;

public interface GroupMemberSelectMVPView extends MvpView {

    void showMember(GroupInfo group);

}
