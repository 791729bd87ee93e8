/*
 * Extends the IM operation contract with two suspend queries. One fetches details for chosen
 * members of a group. The other fetches a page of a message's read or unread group members, with
 * nextSeq and count selecting the page.
 */
package com.brirato.dingdong.im.presenter

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMessageReadMemberList
import com.tencent.imsdk.v2.V2TIMMessage

interface IMModel : IMPresenter {

    /**
     * 获取群成员信息
     */
    suspend fun getGroupMembersInfo(gid: String, userIds: List<String>): List<V2TIMGroupMemberInfo?>?

    /**
     * 获取群消息已读状态
     */
    suspend fun getGroupMessageReadMemberList(
        msg: V2TIMMessage,
        isRead: Boolean,
        nextSeq: Long,
        count: Int,
    ):  V2TIMGroupMessageReadMemberList?
}
