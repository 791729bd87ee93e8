/*
 * Revokes one group message through EasyNetwork, keeping the view in a loading state for the whole
 * request.
 */
package com.brirato.dingdong.ui.main.talk.group.chat

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.param.RevokeGroupMessageBean

class GroupChatPresenterImpl : ComposePresenter<GroupChatMVPView>(), GroupChatPresenter {

    private val easyNet by lazy {
        EasyNetwork(this)
    }

    override fun revokeMsg(id: String, seq: Long) {
        mvpView?.showLoading()

        // The request takes a list, so the single seq becomes a one-element list.
        val msgSeqList = ArrayList<Long>()
        msgSeqList.add(seq)

        var req = RevokeGroupMessageBean().apply {
            groupId = id
            this.msgSeqList = msgSeqList
        }

        // revokeSuccess runs only on success, while the finally block hides loading either way; a
        // null mvpView skips both calls.
        easyNet.openRequest { revokeMessage(req) }.success<BaseBean> {
            mvpView?.revokeSuccess()
        }.`finally` { mvpView?.hideLoading() }

    }
}
