/*
 * Declares a suspending fetch of one page of notices, with a nullable result.
 */
package com.brirato.dingdong.im.notice

import com.taltatia.library_net.network.bean.NoticeBean

interface INoticeModel {
    suspend fun getSensitiveWords(pageSize: String, pageNum: String): NoticeBean?
}
