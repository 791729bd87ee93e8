/*
 * Wraps a cycle-list query as a function of ApiService: invoking it with a service returns the
 * getDingDongCycleList Observable for the stored request bean.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.CycleTypeBean
import com.taltatia.library_net.network.bean.ReqCycleListBean

import io.reactivex.Observable

class FetchCycleListRequest(private val reqBean: ReqCycleListBean) : ((ApiService) -> Observable<BaseBean<CycleTypeBean>>) {
    override fun invoke(apiService: ApiService): Observable<BaseBean<CycleTypeBean>> {
        return apiService.getDingDongCycleList(reqBean)
    }
}
