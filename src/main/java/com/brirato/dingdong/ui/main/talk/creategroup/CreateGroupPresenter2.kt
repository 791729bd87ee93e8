/*
 * Declares group creation from a name, avatar URL, chosen members, group type and class id. Every
 * parameter except the type is nullable.
 */
package com.brirato.dingdong.ui.main.talk.creategroup

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

interface CreateGroupPresenter2 {
    fun createGroupByDD(
        name: String?,
        url: String?,
        list: MutableList<GroupMemberInfo>?,
        groupType: Int,
        classId: String?
    )
}
