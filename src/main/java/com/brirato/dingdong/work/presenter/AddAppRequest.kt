/*
 * Single-string counterpart of AddAppListRequest: a callable that passes the ids string to
 * ApiService.addApp and returns the resulting Observable.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import io.reactivex.Observable

internal class AddAppRequest(val ids: String) :
    Function1<ApiService, Observable<BaseBean<*>>> {
    override fun invoke(apiService: ApiService): Observable<BaseBean<*>> {
        return apiService.addApp(ids)
    }
}
