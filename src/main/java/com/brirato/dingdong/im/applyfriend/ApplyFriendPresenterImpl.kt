package com.brirato.dingdong.im.applyfriend

import com.brirato.dingdong.im.presenter.IApplyFriendPresenter
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.ApplyFriendParam

class ApplyFriendPresenterImpl : ComposePresenter<IApplyFriendPresenter.ApplyFriendMVPView>(),
    ApplyFriendPresenter {
    private val easyNet: EasyNetwork by lazy { EasyNetwork(this) }
    override fun applyFriend(req: ApplyFriendParam) {
        // mvpView is null-safe, so calls are skipped when no view is attached.
        mvpView?.showLoading()
        easyNet.openRequest { addFriend(req) }.success {
            // Only the success path calls onApplyResult, always with true and an empty message.
            mvpView?.onApplyResult(true, "")
        }.finally_ {
            mvpView?.hideLoading()
        }
    }
}
