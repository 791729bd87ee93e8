/*
 * Wraps a list of ids in a callable that, given an ApiService, starts the add-app call and returns
 * its Observable response.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import io.reactivex.Observable

internal class AddAppListRequest(val ids: List<String>) :
    Function1<ApiService, Observable<BaseBean<*>>> {
    override fun invoke(apiService: ApiService): Observable<BaseBean<*>> {
        return apiService.addApp(ids)
    }
}
