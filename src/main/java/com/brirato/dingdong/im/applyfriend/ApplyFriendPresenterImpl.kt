/*
 * Sends a friend application and reports the outcome to the attached view, with a loading
 * indicator shown during the request. Each view call is skipped when no view is attached.
 */
package com.brirato.dingdong.im.applyfriend

import com.brirato.dingdong.im.presenter.IApplyFriendPresenter
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.ApplyFriendParam

class ApplyFriendPresenterImpl : ComposePresenter<IApplyFriendPresenter.ApplyFriendMVPView>(),
    ApplyFriendPresenter {
    private val easyNet: EasyNetwork by lazy { EasyNetwork(this) }
    override fun applyFriend(req: ApplyFriendParam) {
        mvpView?.showLoading()
        // Set only in the success callback, so the finally_ block can tell whether a failed result
        // still has to be reported.
        var succeeded = false
        easyNet.openRequest { addFriend(req) }.success {
            succeeded = true
            mvpView?.onApplyResult(true, "")
        }.finally_ {
            // A request that did not succeed is reported too, with false and an empty message.
            mvpView?.hideLoading()
            if (!succeeded) mvpView?.onApplyResult(false, "")
        }
    }
}
