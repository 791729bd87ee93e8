/*
 * Sends a friend application through a lazily built EasyNetwork request and reports the outcome to
 * the attached view as onApplyResult with an empty message. A local flag set by the success
 * callback lets the finally callback report false only when success did not run.
 */
package com.brirato.dingdong.ui.main.talk.applyfriend

import com.brirato.dingdong.commonpresenter.interfaces.IApplyFriendPresenter
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.ApplyFriendParam

class ApplyFriendPresenterImpl :
    ComposePresenter<IApplyFriendPresenter.ApplyFriendMVPView>(), ApplyFriendPresenter {

    private val easyNet by lazy { EasyNetwork(this) }

    override fun applyFriend(req: ApplyFriendParam) {
        mvpView?.showLoading()
        val delegate = easyNet.openRequest { it.addFriend(req) }
        // Captured by both callbacks, and stays false unless the success block runs.
        var succeeded = false
        delegate.success {
            succeeded = true
            mvpView?.onApplyResult(true, "")
        }
        // Hides the loading indicator shown before the request started, and reports a request that did not succeed.
        delegate.finally_ {
            mvpView?.hideLoading()
            if (!succeeded) mvpView?.onApplyResult(false, "")
        }
    }
}
