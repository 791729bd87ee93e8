// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a screen part that works on a group's members.
package com.tencent.qcloud.tim.uikit.modules.group.interfaces;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public interface IGroupMemberLayout {
    TitleBarLayout getTitleBar();

    void setDataSource(GroupInfo groupInfo);

    /** The activity or fragment that shows the part. */
    void setParentLayout(Object parent);
}
