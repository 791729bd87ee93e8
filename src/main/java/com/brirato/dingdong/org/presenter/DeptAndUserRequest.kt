/*
 * Request function that, given an ApiService, fetches the department frame under the deptId fixed
 * at construction, through getDeptAndUserForparentId.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetDeptFrameBean
import io.reactivex.Observable

internal class DeptAndUserRequest(private val deptId: String) : (ApiService) -> Observable<BaseBean<GetDeptFrameBean>> {

    override fun invoke(service: ApiService): Observable<BaseBean<GetDeptFrameBean>> {
        return service.getDeptAndUserForparentId(deptId)
    }
}
