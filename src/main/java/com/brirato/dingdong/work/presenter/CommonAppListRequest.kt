/*
 * Stateless singleton request for the school's common app list; AddAppPresenterImpl filters the
 * returned AppInfoBean list before showing it.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.BaseBean
import io.reactivex.Observable

internal object CommonAppListRequest :
    Function1<ApiService, Observable<BaseBean<List<AppInfoBean>>>> {
    override fun invoke(apiService: ApiService): Observable<BaseBean<List<AppInfoBean>>> {
        return apiService.getSchoolCommonAppList()
    }
}
