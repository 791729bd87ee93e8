/*
 * Requests the notice screen makes: list pages, reading, unread notices, and deletion.
 */
package com.brirato.dingdong.ui.main.talk.group.notice

interface GroupNoticePresenter{

    fun getNoticeList(id: String?, page: Int)

    fun readGroupNotice(id: String?)
    fun getNotReadNotice(groupId: String)

    fun deleteGroupNotice(id: String?)
}
