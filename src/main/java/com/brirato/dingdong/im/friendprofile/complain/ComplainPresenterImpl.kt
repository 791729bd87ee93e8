/*
 * Serves the complaint screens without any network call. Reasons come from the local
 * defaultReasons list, and a report always succeeds after a short delay.
 */
package com.brirato.dingdong.im.friendprofile.complain

import android.os.Handler
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_net.network.bean.ComplainReasonBean
import io.reactivex.disposables.CompositeDisposable

class ComplainPresenterImpl: BasePresenter<ComplainMVPView>(CompositeDisposable()),
    ComplainPresenter {

    override fun getReason() {
        // Each reason text also serves as its id.
        mvpView?.onGetReason(defaultReasons.map {
            ComplainReasonBean().apply {
                reason = it
                id = it
            }
        })
    }

    override fun report() {
        mvpView?.showLoading()
        // Handler() binds to the calling thread's looper, so report needs a thread that has one;
        // loading stays shown for 500 ms.
        Handler().postDelayed({
            mvpView?.hideLoading()
            mvpView?.onReportResult(true, "")
        }, 500)
    }
}
