/*
 * Builds the group-type user search call on an ApiService, filling the request from the keyword
 * and the presenter's organization-frame search parameters.
 */
package com.brirato.dingdong.biz_im.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.CreateGroupSearchReq
import com.taltatia.library_net.network.bean.UserSingleSearchBean
import io.reactivex.Observable

internal class GroupTypeUserSearchRequest(
    private val key: String,
    private val presenter: HybridSearchPresenter3<*>
) : Function1<ApiService, Observable<BaseBean<List<UserSingleSearchBean>>>> {
    override fun invoke(api: ApiService): Observable<BaseBean<List<UserSingleSearchBean>>> {
        return api.searchGroupTypeUser(CreateGroupSearchReq().also {
            it.keyword = key
            // A missing or negative groupType falls back to 3, so -1 becomes 3 while 0 stays 0.
            it.groupType = presenter.searchConfig?.searchOrganizationFrameParam?.groupType?.takeIf { type -> type >= 0 } ?: 3
            // A missing classID is sent as an empty string.
            it.classId = presenter.searchConfig?.searchOrganizationFrameParam?.classID ?: ""
        })
    }
}
