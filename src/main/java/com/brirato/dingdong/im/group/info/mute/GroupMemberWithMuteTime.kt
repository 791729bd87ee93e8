/*
 * Pairs a group member with how long their mute still lasts, as worked out by the mute screen.
 */
package com.brirato.dingdong.im.group.info.mute

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

data class GroupMemberWithMuteTime(
    val member: GroupMemberInfo,
    val muteTimeLong: Long,
)
