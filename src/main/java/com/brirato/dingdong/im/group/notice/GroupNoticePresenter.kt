/*
 * Requests the notice screen makes: unread lookup, paged listing, marking read, deleting.
 */
package com.brirato.dingdong.im.group.notice

interface GroupNoticePresenter {
    fun getNotReadNotice(groupId: String?)
    fun getNoticeList(id: String?, page: Int)
    fun readGroupNotice(id: String?)
    fun deleteGroupNotice(id: String?)
}
