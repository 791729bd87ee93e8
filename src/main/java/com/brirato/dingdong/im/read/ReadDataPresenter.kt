/*
 * Pages through members who have or haven't read a group message; call prepare before refresh or
 * loadMore.
 */
package com.brirato.dingdong.im.read

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

interface ReadDataPresenter {
    suspend fun prepare(msg: V2TIMMessage, isRead: Boolean)
    suspend fun refresh(): List<GroupMemberInfo>?
    suspend fun loadMore(): List<GroupMemberInfo>?
}
