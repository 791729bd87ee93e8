/*
 * Fetches the read or unread members of a group message in pages of 20, keeping a sequence cursor
 * and a finished flag between calls, then looks up each member's group info and converts it for
 * display. prepare stores the message and resets the cursor, refresh resets and loads from the
 * start, and loadMore continues from the stored cursor.
 */
package com.brirato.dingdong.im.read

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.base.AsynchronousPresenter
import com.brirato.dingdong.im.presenter.IMModel

class ReadDataPresenterImpl : AsynchronousPresenter(), ReadDataPresenter {

    private lateinit var msg: V2TIMMessage
    lateinit var imModel: IMModel

    private var isRead: Boolean = true
    private var nextSeq: Long = 0
    private var isFinished: Boolean = false

    private suspend fun load(): List<GroupMemberInfo>? {
        // Once a page is reported as the last, later calls return null without querying until
        // reset runs.
        if (isFinished) {
            return null
        }
        // If this query returns null, nextSeq and isFinished stay unchanged and load returns null.
        return imModel.getGroupMessageReadMemberList(msg, isRead, nextSeq, 20)?.let {
            nextSeq = it.nextSeq
            isFinished = it.isFinished
            imModel.getGroupMembersInfo(msg.groupID, it.memberInfoList.map { info -> info.userID })
        }?.map {
            GroupMemberInfo().apply { covertTIMGroupMemberInfo(it) }
        }?.toMutableList()
    }

    private fun reset() {
        nextSeq = 0
        isFinished = false
    }

    override suspend fun prepare(msg: V2TIMMessage, isRead: Boolean) {
        this.msg = msg
        this.isRead = isRead
        reset()
    }

    override suspend fun refresh(): List<GroupMemberInfo>? {
        reset()
        return load()
    }

    override suspend fun loadMore(): List<GroupMemberInfo>? {
        return load()
    }
}
