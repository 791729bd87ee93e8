/*
 * Revokes a group message through the network layer. It shows loading on the view, tells the view
 * on success, and hides loading in the finally step.
 */
package com.brirato.dingdong.im.group.chat

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.RevokeGroupMessageBean

class GroupChatPresenterImpl : ComposePresenter<GroupChatMVPView>(), GroupChatPresenter {

    private val easyNet by lazy {
        EasyNetwork(this)
    }
    override fun revokeMsg(id: String, seq: Long) {
        mvpView?.showLoading()
        // The request takes a list of sequences, so the single seq is wrapped in a one-element
        // list.
        val list = mutableListOf<Long>().apply { add(seq) }
        val param = RevokeGroupMessageBean()
        param.groupId = id
        param.msgSeqList = list
        easyNet.openRequest {
            revokeMessage(param)
        }.success { mvpView?.revokeSuccess() }.finally { mvpView?.hideLoading() }
    }
}
