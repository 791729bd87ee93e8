/*
 * Supplies complaint reasons and handles submission for ComplainMVPView.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import android.os.Handler
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_net.network.bean.ComplainReasonBean
import io.reactivex.disposables.CompositeDisposable

class ComplainPresenterImpl : BasePresenter<ComplainMVPView>(CompositeDisposable()),
    ComplainPresenter {
    override fun getReason() {
        // Each entry of reasons becomes a bean whose reason and id are both that entry.
        mvpView?.onGetReason(reasons.map { ComplainReasonBean().apply { reason = it;id=it } })
    }

    override fun report() {
        mvpView?.showLoading()
        // After 500 ms, loading is hidden and success is reported with an empty message. Handler()
        // binds to the calling thread's Looper.
        Handler().postDelayed({
            mvpView?.hideLoading()
            mvpView?.onReportResult(true, "")
        }, 500)

    }
}
