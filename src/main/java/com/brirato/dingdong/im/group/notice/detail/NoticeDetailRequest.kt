/*
 * Wraps the notice-detail API call as a function from ApiService to an Observable, so EasyNetwork
 * can run it with the id given at construction.
 */
package com.brirato.dingdong.im.group.notice.detail

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.param.ChatNoticeDetailRes
import io.reactivex.Observable

class NoticeDetailRequest(private val id: String?) : Function1<ApiService, Observable<BaseBean<ChatNoticeDetailRes>>> {
    override fun invoke(p1: ApiService): Observable<BaseBean<ChatNoticeDetailRes>> {
        // The id goes to the service as it is, even when it is null.
        return p1.getGroupNoticeInfo(id)
    }
}
