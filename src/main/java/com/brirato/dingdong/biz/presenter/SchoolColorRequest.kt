/*
 * Supplies the school color request: given an ApiService, it returns getSchoolColor, whose
 * SchoolColorRes payload the presenter hands to the view.
 */
package com.brirato.dingdong.biz.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.SchoolColorRes
import io.reactivex.Observable

object SchoolColorRequest : (ApiService) -> Observable<BaseBean<SchoolColorRes>> {
    override fun invoke(apiService: ApiService): Observable<BaseBean<SchoolColorRes>> {
        return apiService.getSchoolColor()
    }
}
