/*
 * Wraps the school common app list endpoint as a stateless function object that maps an ApiService
 * to its Observable.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.BaseBean
import io.reactivex.Observable

object AppListRequest :
    (ApiService) -> Observable<BaseBean<List<AppInfoBean>>> {
    override fun invoke(openRequest: ApiService): Observable<BaseBean<List<AppInfoBean>>> {
        return openRequest.schoolCommonAppList
    }
}
