/*
 * Fetches group types by id over the network, passing the result list to the attached view or the
 * failure reason as a message.
 */
package com.brirato.dingdong.im

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class MessagePresenterImpl : ComposePresenter<MessageMvpView>(), MessagePresenter {
    private val easyNet by  lazy {
        EasyNetwork(this)
    }

    override fun getGroupType(data: List<String>) {
        // An empty id list sends no request and calls no view method.
        if (data.isEmpty()){
            return
        }
        easyNet.openRequest {
            getGroupTypeByids(data)
        }.success {
            mvpView?.showGroupType(it.data)
        }.fail {
            mvpView?.showMessage(it.reason)
        }

    }
}
