/*
 * Given the API service, returns its searchFriendOrg observable for the stored request body,
 * exactly as SearchContactRequest does, so both searches hit the same endpoint.
 */
package com.brirato.dingdong.biz_im.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.SearchFriendOrgReq
import com.taltatia.library_net.network.bean.SearchFriendOrgRes
import io.reactivex.Observable

class SegmentationSearchRequest(private val req: SearchFriendOrgReq): (ApiService) -> Observable<BaseBean<List<SearchFriendOrgRes>>> {

    override fun invoke(openRequest: ApiService): Observable<BaseBean<List<SearchFriendOrgRes>>> {
        return openRequest.searchFriendOrg(req)
    }
}
