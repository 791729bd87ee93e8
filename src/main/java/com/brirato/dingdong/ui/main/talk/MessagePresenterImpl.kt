/*
 * Loads group type info for a list of ids through a lazily created EasyNetwork. The returned list
 * goes to the view's showGroupType, and a failure's reason goes to showMessage.
 */
package com.brirato.dingdong.ui.main.talk

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.base.FailedEntity
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GroupTypeInfoRes

class MessagePresenterImpl : ComposePresenter<MessageMvpView>(), MessagePresenter {
    private val easyNet: EasyNetwork by lazy {
        EasyNetwork(this)
    }


    override fun getGroupType(data: List<String>) {
        // An empty list returns at once: no request is sent and the view gets no callback.
        if (data.isEmpty()) return
        easyNet.openRequest {
            getGroupTypeByids(
                data
            )
        }.success<BaseBean<List<GroupTypeInfoRes>>> {
            mvpView?.showGroupType(it.data)
        }.fail<FailedEntity> {
            mvpView?.showMessage(it.reason)
        }
    }
}
