package com.brirato.dingdong.ui.main.talk.group.selectmember

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

/**
 * Callback for member selection; the panel passes the chosen members to onSelectCompleted.
 */
interface GroupMemberSelectListener {

    /**
     * 选择完毕
     */
    fun onSelectCompleted(result: List<GroupMemberInfo>)


}
