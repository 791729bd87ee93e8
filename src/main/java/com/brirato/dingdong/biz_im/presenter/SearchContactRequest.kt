/*
 * Wraps a contact-organization request body as a function that, given the API service, returns its
 * searchFriendOrg call; ContactSearchEmitter passes it to openRequest.
 */
package com.brirato.dingdong.biz_im.presenter

import com.taltatia.library_net.network.ApiService
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.SearchFriendOrgReq
import com.taltatia.library_net.network.bean.SearchFriendOrgRes
import io.reactivex.Observable

class SearchContactRequest(private val req: SearchFriendOrgReq) : (ApiService) -> Observable<BaseBean<List<SearchFriendOrgRes>>> {
    override fun invoke(openRequest: ApiService): Observable<BaseBean<List<SearchFriendOrgRes>>> {
        return openRequest.searchFriendOrg(req)
    }
}
