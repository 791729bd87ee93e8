/*
 * Receives the picked group members; a lambda can implement it.
 */
package com.brirato.dingdong.im.group.selectmember

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

fun interface GroupMemberSelectListener {
    fun onSelectCompleted(result: List<GroupMemberInfo>)
}
