/*
 * Looks up the organizations of a list of matched contacts, then hands those contacts to the
 * presenter. The network request's success and failure handlers each receive the suspended
 * continuation. run stays suspended until one of them resumes it, and only then calls
 * handleContacts.
 */
package com.brirato.dingdong.biz_im.presenter

import com.taltatia.library_base.base.openRequest
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.taltatia.library_net.network.bean.SearchFriendOrgReq
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * 查询联系人所属组织后处理联系人检索结果
 */
class ContactSegmentationCoroutine constructor(
    private val presenter: HybridSearchPresenter3<*>,
    private val contactResultBeans: List<HybridSearchResult.ContactResultBean>
) {
    suspend fun run() {
        val userIds = ArrayList<String>()
        for (bean in contactResultBeans) {
            userIds.add(bean.userID)
        }
        val call = SearchFriendOrgReq().apply {
            this.setUserBusinessId(userIds)
        }
        // The Int result is discarded. The suspension only makes handleContacts wait until the
        // request's handler resumes the continuation.
        suspendCoroutine<Int> {
            val networkCall = presenter.easyNetwork.openRequest(
                searchFriendOrgCall(call)
            )
            networkCall.success(
                searchFriendOrgSuccess(contactResultBeans,it)
            )
            networkCall.fail(
                searchFriendOrgFail(it)
            )
        }
        presenter.handleContacts(contactResultBeans)
    }
}

/**
 * Each helper wraps its arguments in the request or handler object passed to openRequest, success
 * or fail.
 */
internal fun searchFriendOrgCall(req: SearchFriendOrgReq) = SegmentationSearchRequest(req)

internal fun searchFriendOrgSuccess(beans: List<HybridSearchResult.ContactResultBean>, trigger: Continuation<Int>) =
    SegmentationMatchSuccess(beans, trigger)

internal fun searchFriendOrgFail(trigger: Continuation<Int>) = SegmentationMatchFailure(trigger)
