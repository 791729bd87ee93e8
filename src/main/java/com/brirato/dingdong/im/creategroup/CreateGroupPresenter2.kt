/*
 * Declares one group-creation call that takes a name, face URL, members, group type, class id and
 * automatic-creation flag.
 */
package com.brirato.dingdong.im.creategroup

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

/**
 * Describe:  群聊创建类
 */
interface CreateGroupPresenter2 {

    fun createGroupByDD(
        name: String?,
        url: String?,
        list: List<GroupMemberInfo>?,
        groupType: Int,
        classId: String?,
        isAutomaticCreate: Boolean?)
}
