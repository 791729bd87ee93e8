/*
 * Stateless singleton request that, given an ApiService, fetches the school's apps grouped as
 * SchoolApplicationClassifyListDTO entries; AddAppPresenterImpl.getAddApp forwards this list to
 * the view unfiltered.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.NewAllAppBean
import io.reactivex.Observable

internal object SchoolAppClassifyRequest :
    Function1<ApiService, Observable<BaseBean<List<NewAllAppBean.SchoolApplicationClassifyListDTO>>>> {
    override fun invoke(apiService: ApiService): Observable<BaseBean<List<NewAllAppBean.SchoolApplicationClassifyListDTO>>> {
        return apiService.getSchoolAppClassify()
    }
}
