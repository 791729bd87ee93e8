/*
 * Requests call authorization for an id and passes the returned auth flag and phone number to the
 * view, with loading shown during the request.
 */
package com.brirato.dingdong.im.chat

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class ChatPresenterImpl : ComposePresenter<ChatMVPView>(), ChatPresenter {
    val easyNetwork: EasyNetwork by lazy { EasyNetwork(this) }

    override fun canCall(id: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest { getCallAuth(id) }.success {
            // Both arguments are null when the response has no data.
            mvpView?.onCanCallResult(it.data?.isAuth, it.data?.phone)
        }.finally_ { mvpView?.hideLoading() }
    }
}
