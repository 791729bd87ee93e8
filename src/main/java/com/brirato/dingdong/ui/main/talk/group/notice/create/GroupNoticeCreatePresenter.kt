/*
 * Operations the notice editor calls; each takes a target ID, the notice text and a draft flag.
 */
package com.brirato.dingdong.ui.main.talk.group.notice.create

interface GroupNoticeCreatePresenter {

    /**
     * @desc 创建公告
     */
    fun createNotice(id: String?, content: String?, isDraft: Int)

    /**
     * @desc 更新公告
     */
    fun updateNotice(id: String?, content: String?, isDraft: Int)
}
