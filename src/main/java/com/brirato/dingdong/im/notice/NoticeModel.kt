/*
 * Fetches one page of notice messages from the api, passing a fixed "1" plus the page size and
 * number as strings, and returns the response data or null.
 */
package com.brirato.dingdong.im.notice

import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.NoticeBean

class NoticeModel : NetworkModel(), INoticeModel {
    override suspend fun getSensitiveWords(pageSize: String, pageNum: String): NoticeBean? {
        val bean: BaseBean<NoticeBean>? = api.scContentMessageNotice("1",pageSize,pageNum).compatRxObservable()
        return bean?.data
    }
}
