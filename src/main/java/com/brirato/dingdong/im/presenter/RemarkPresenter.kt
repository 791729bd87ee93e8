/*
 * Saves a friend remark in two places: on the app's backend through a FriendRemarkReq, and in the
 * V2TIM friendship profile. Each save is wrapped in an Observable that emits one Boolean and then
 * completes. The two Observables are merged, and one observer counts the true values. The view is
 * told about success only when both saves report true; otherwise it gets set_remark_error.
 */
package com.brirato.dingdong.im.presenter

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.brirato.dingdong.im.R
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.FriendRemarkReq
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RemarkPresenter : ComposePresenter<RemarkMVPView>(), IRemarkPresenter {

    private val easyNet: EasyNetwork by lazy { EasyNetwork(this) }

    override fun setRemark(remark: String, userID: String) {

        // Captured by the observer below and compared on completion.
        var successCount = 0
        getMvpView()?.showLoading()

        // Backend save: emits true on success and false on failure, then completes. Failure is
        // reported as a value, not as an error.
        val ding = Observable.create<Boolean> { emitter ->
            val req = FriendRemarkReq()
            req.toAccount = userID
            req.tagSnsImRemark = remark
            easyNet.openRequest {
                setFriendRemark(req)
            }.apply {
                success {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
                fail {
                    emitter.onNext(false)
                    emitter.onComplete()
                }
            }
        }

        // SDK save, built the same way as ding so that merge can combine the two.
        val tecent = Observable.create<Boolean> { emitter ->
            val friendShip = V2TIMManager.getFriendshipManager()
            val info = V2TIMFriendInfo()
            info.userID = userID
            info.friendRemark = remark
            friendShip.setFriendInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    emitter.onNext(true)
                    emitter.onComplete()
                }

                override fun onError(code: Int, desc: String) {
                    emitter.onNext(false)
                    emitter.onComplete()
                }
            })
        }

        // merge completes only after both sources have completed, so onComplete sees both
        // outcomes.
        val list = Observable.merge(ding, tecent)
        list.subscribe(object : Observer<Boolean> {
            override fun onComplete() {
                getMvpView()?.hideLoading()
                // Both saves must succeed. For example, backend true and SDK false gives a count
                // of 1, which shows set_remark_error.
                if (successCount > 1) {
                    getMvpView()?.onSetRemarkSuccess()
                } else {
                    getMvpView()?.onError(R.string.set_remark_error)
                }
            }

            override fun onSubscribe(d: Disposable) {
                // Added to the presenter's composite disposable so that the subscription is
                // disposed along with it.
                getCompositeDisposable().add(d)
                getMvpView()?.showLoading()
            }

            override fun onNext(t: Boolean) {
                if (t) successCount++
            }

            // Reached only if a source fails with an exception, since both sources report failure
            // as a false value.
            override fun onError(e: Throwable) {
                getMvpView()?.onError(R.string.set_remark_error)
            }

        })

    }

}
