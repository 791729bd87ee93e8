/*
 * Sets a friend remark in two places at once: the app server through EasyNetwork, and the IM SDK's
 * friendship manager. Each update is wrapped in an Observable that emits true or false and then
 * completes. The two are merged so that one observer can count the successes. The view shows
 * loading while the work runs, then gets either the success callback or an error string once both
 * sources have finished.
 */
package com.brirato.dingdong.commonpresenter.interfaces

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.brirato.dingdong.R
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.FriendRemarkReq
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RemarkPresenter : ComposePresenter<RemarkMVPView>(), IRemarkPresenter {

    private val easyNet: EasyNetwork by lazy { EasyNetwork(this) }

    override fun setRemark(remark: String, userID: String) {
        mvpView?.showLoading()

        // Counts successful updates; both the server and the IM SDK must succeed
        var totle = 0
        // merge completes only after both sources complete, so onComplete sees the final count.
        // Failures from either side arrive as false values, not as errors.
        Observable.merge(
            Observable.create<Boolean> {
                var req = FriendRemarkReq().apply {
                    toAccount = userID
                    tagSnsImRemark = remark
                }
                easyNet.openRequest { setFriendRemark(req) }.apply {
                    success { _ ->
                        it.onNext(true)
                        it.onComplete()
                    }
                    fail { _ ->
                        it.onNext(false)
                        it.onComplete()
                    }
                }
            },
            Observable.create<Boolean> {
                V2TIMManager.getFriendshipManager().setFriendInfo(
                    V2TIMFriendInfo().apply {
                        this.userID = userID
                        friendRemark = remark
                    },
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            it.onNext(true)
                            it.onComplete()
                        }

                        override fun onError(code: Int, desc: String) {
                            it.onNext(false)
                            it.onComplete()
                        }
                    }
                )
            }
        )
            .subscribe(object : Observer<Boolean> {

                override fun onNext(t: Boolean) {
                    if (t) {
                        totle++
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to the composite disposable lets the presenter
                    // cancel the pending work.
                    compositeDisposable.add(d)
                    mvpView?.showLoading()
                }

                override fun onError(e: Throwable) {
                    mvpView?.onError(R.string.set_remark_error)
                }

                override fun onComplete() {
                    mvpView?.hideLoading()
                    // Both updates must report true, so the count must reach two. For example,
                    // server true and IM false gives totle 1, which shows the error string.
                    if (totle > 1) {
                        mvpView?.onSetRemarkSuccess()
                    } else {
                        mvpView?.onError(R.string.set_remark_error)
                    }
                }

            })
    }
}
