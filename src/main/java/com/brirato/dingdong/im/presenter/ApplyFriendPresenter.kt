/*
 * Sends a terminate-friend request through a lazily created network helper and reports the outcome
 * to the attached view. deleteFriend shows loading, sets the request status, then registers
 * success and fail handlers. Both handlers hide loading, pass a flag and text to
 * onDeleteFriendResult, and show that same text.
 */
package com.brirato.dingdong.im.presenter

import com.brirato.dingdong.util.requestBody
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.base.FailedEntity
import com.taltatia.library_net.network.param.TerminateFriendParam
import io.reactivex.disposables.CompositeDisposable

class ApplyFriendPresenter<V : IApplyFriendPresenter.ApplyFriendMVPView>(compositeDisposable: CompositeDisposable?) : BasePresenter<V>(compositeDisposable),
    IApplyFriendPresenter<V> {

    /**
     * Built on first use and bound to this presenter, so requests made through it belong to this
     * presenter.
     */
    private val easyNetwork by lazy {
        EasyNetwork(this)
    }

    /**
     * Expects a view to be attached when this is called and when the reply arrives. The caller's
     * parameter has its applicationStatus overwritten in place before it becomes the request body.
     */
    override fun deleteFriend(terminateFriendParam: TerminateFriendParam) {

        // 显示加载中
        mvpView!!.showLoading()

        // 设置申请状态
        terminateFriendParam.applicationStatus = "3"

        // 创建一个请求
        val delegate = easyNetwork.openRequest { terminateFriend(terminateFriendParam.requestBody()) }
        delegate.success { bean ->
            mvpView!!.hideLoading()
            // On success the flag is true and the text is the server's msg.
            mvpView!!.onDeleteFriendResult(true, bean.msg)
            mvpView!!.showMessage(bean.msg)

        }
        delegate.fail { it: FailedEntity ->
            mvpView!!.hideLoading()
            // On failure the flag is false and the text is the failure reason.
            mvpView!!.onDeleteFriendResult(false, it.reason)
            mvpView!!.showMessage(it.reason)
        }
    }
}
