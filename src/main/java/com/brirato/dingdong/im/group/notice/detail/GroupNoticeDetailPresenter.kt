/*
 * Contract for requesting the detail of one notice by a nullable id.
 */
package com.brirato.dingdong.im.group.notice.detail

/**
 * 群公告详情presenter
 */
interface GroupNoticeDetailPresenter {
    fun getNoticeDetail(id : String?)
}
