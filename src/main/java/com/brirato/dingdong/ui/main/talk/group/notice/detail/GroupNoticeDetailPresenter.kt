/*
 * Contract the screen calls to request one notice's detail by id.
 */
package com.brirato.dingdong.ui.main.talk.group.notice.detail

interface GroupNoticeDetailPresenter {

    /**
     * 拉取公告详情
     */
    fun getNoticeDetail(id: String?)
}
