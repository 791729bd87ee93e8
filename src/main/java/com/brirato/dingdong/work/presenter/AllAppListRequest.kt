/*
 * Stateless singleton request that, given an ApiService, fetches the all-app list as a
 * NewAllAppBean; AllAppPresenterImpl passes it to openRequest.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.NewAllAppBean
import io.reactivex.Observable

internal object AllAppListRequest: Function1<ApiService, Observable<BaseBean<NewAllAppBean>>>{
    override fun invoke(apiService: ApiService): Observable<BaseBean<NewAllAppBean>> {
        return apiService.getAllAppList()
    }
}
