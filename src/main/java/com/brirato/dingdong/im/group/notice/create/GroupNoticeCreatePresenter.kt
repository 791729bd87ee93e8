package com.brirato.dingdong.im.group.notice.create

/**
 * Implementations require non-null id and content; both methods take the same three arguments.
 */
interface GroupNoticeCreatePresenter {

    /**
     * 创建群公告
     * @param id String?
     * @param content String?
     * @param isDraft Int 是否草稿
     */
    fun createNotice(id: String?, content: String?, isDraft: Int)

    /**
     * 编辑群公告
     * @param id String?
     * @param content String?
     * @param isDraft Int 是否草稿
     */
    fun updateNotice(id: String?, content: String?, isDraft: Int)

}
