/*
 * Unlike the singleton requests, each instance holds its own PublicNoticeReq and passes it
 * unchanged to getNoticeList when invoked with an ApiService.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetNoticesBean
import com.taltatia.library_net.network.bean.PublicNoticeReq
import io.reactivex.Observable

class NoticeListRequest(private val req : PublicNoticeReq) : (ApiService) -> Observable<BaseBean<GetNoticesBean>> {
    override fun invoke(openRequest: ApiService): Observable<BaseBean<GetNoticesBean>> {
        return openRequest.getNoticeList(req)
    }
}
