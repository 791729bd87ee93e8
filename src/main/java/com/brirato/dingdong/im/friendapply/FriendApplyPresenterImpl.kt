/*
 * Sends friend application requests through an EasyNetwork bound to this presenter and passes the
 * outcome to the attached view. Each step on mvpView is skipped when no view is attached.
 */
package com.brirato.dingdong.im.friendapply

import com.brirato.dingdong.im.presenter.IApplyFriendPresenter
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.ProcessingApplyInfoParam

class FriendApplyPresenterImpl : ComposePresenter<IApplyFriendPresenter.ApplyFriendMVPView>(), FriendApplyPresenter {

    /**
     * Built on first use, so no EasyNetwork exists until agree or getApplyInfo runs.
     */
    private val easyNet by lazy { EasyNetwork(this) }

    override fun agree(req: ProcessingApplyInfoParam) {
        easyNet.openRequest { handleFriendApply(req) }
            .success {
                // Reports success with an empty message, and hides loading in finally_.
                mvpView?.onHandleResult(true, "")
            }.finally_ {
                mvpView?.hideLoading()
            }
    }

    override fun getApplyInfo(id: String) {
        mvpView?.showLoading()
        easyNet.openRequest { getFriendApplyInfo(id) }
            .success {
                // Passes the response's data on; this may be null when the response or its data is
                // absent.
                mvpView?.getApplyInfoSuccess(it?.data)
            }.finally_ {
                mvpView?.hideLoading()
            }
    }
}
