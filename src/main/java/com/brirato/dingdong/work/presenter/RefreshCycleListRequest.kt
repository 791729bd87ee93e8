/*
 * Same shape as the fetch request: invoking it with an ApiService passes the stored
 * ReqCycleListBean to getDingDongCycleList, and the presenter uses it for the reload-from-page-one
 * path.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.CycleTypeBean
import com.taltatia.library_net.network.bean.ReqCycleListBean

import io.reactivex.Observable

class RefreshCycleListRequest(private val reqBean: ReqCycleListBean) : ((ApiService) -> Observable<BaseBean<CycleTypeBean>>) {
    override fun invoke(apiService: ApiService): Observable<BaseBean<CycleTypeBean>> {
        return apiService.getDingDongCycleList(reqBean)
    }
}
