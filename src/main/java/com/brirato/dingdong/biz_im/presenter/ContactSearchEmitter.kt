/*
 * Starts a contact stream: it sends all the contacts' user IDs in one request for their school and
 * organization details, then lets the success or failure handler emit the contacts and complete.
 */
package com.brirato.dingdong.biz_im.presenter

import com.taltatia.library_base.base.openRequest
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.taltatia.library_net.network.bean.SearchFriendOrgReq
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ContactSearchEmitter(private val contacts: List<HybridSearchResult.ContactResultBean>,
                             private val presenter: HybridSearchPresenter3<*>) :
        ObservableOnSubscribe<List<HybridSearchResult.ContactResultBean>> {

    override fun subscribe(emitter: ObservableEmitter<List<HybridSearchResult.ContactResultBean>>) {
        if (contacts != null && contacts.isNotEmpty()) {
            val list = ArrayList<String>()
            contacts.forEach { list.add(it.userID) }
            val searchFriendOrgReq =
                SearchFriendOrgReq()
            searchFriendOrgReq.userBusinessId = list
            // Both handlers emit the same list object, which is enriched in place on success.
            val easyRequestDelegate = presenter.easyNetwork.openRequest(SearchContactRequest(searchFriendOrgReq))
            easyRequestDelegate.success(ContactMatchSuccess(contacts, emitter))
            easyRequestDelegate.fail(ContactMatchFailure(emitter, contacts))
        } else {
            // An empty list is emitted as is, with no request.
            emitter.onNext(contacts)
            emitter.onComplete()
        }
    }
}
