/*
 * Supplies the version check request: it calls ApiService.getNewVersion with argument 2, and
 * NecessaryPresenterImpl.process evaluates the resulting GetNewVersionBean.
 */
package com.brirato.dingdong.biz.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetNewVersionBean
import io.reactivex.Observable

object NewVersionRequest : (ApiService) -> Observable<BaseBean<GetNewVersionBean>> {
    override fun invoke(apiService: ApiService): Observable<BaseBean<GetNewVersionBean>> {
        return apiService.getNewVersion(2)
    }
}
