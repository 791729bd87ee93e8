/*
 * Loads one question's details and records a thumbs up or down on it for a question detail view.
 * getDetail passes the response data to the view. praiseProblem and dislikeProblem share one
 * helper and differ only in the value they send. Every request shows loading first and hides it in
 * both its success and fail callbacks.
 */
package com.brirato.dingdong.my.presenter

import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.mvpview.QuestionDetailMVPView
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_base.base.EasyNetwork
import io.reactivex.disposables.CompositeDisposable

/**
 * 问题详情
 */
class QuestionDetailPresenter(compositeDisposable: CompositeDisposable?) :
    BasePresenter<QuestionDetailMVPView>(compositeDisposable), IQuestionDetailPresenter {

    private val easyNetwork by lazy { EasyNetwork(this) }

    /**
     * Sends value as the evaluation for question id. On success the view is told the evaluation is
     * complete before it shows the success string.
     */
    private fun internalRequest(id: String, value: Int) {
        mvpView?.showLoading()
        val request = easyNetwork.openRequest { commonProblemEvaluate(id, value) }
        request.success {
            mvpView?.hideLoading()
            mvpView?.onEvaluateComplete()
            mvpView?.showMessage(R.string.operation_success)
        }
        request.fail {
            mvpView?.hideLoading()
            mvpView?.showMessage(R.string.operation_fail)
        }
    }

    /**
     * Praise is sent as 1.
     */
    override fun praiseProblem(id: String) {
        internalRequest(id, 1)
    }

    /**
     * Dislike is sent as 0, through the same request as praise.
     */
    override fun dislikeProblem(id: String) {
        internalRequest(id, 0)
    }

    override fun getDetail(id: String) {
        mvpView?.showLoading()
        val request = easyNetwork.openRequest { serviceHallProblemDetail(id) }
        request.success {
            mvpView?.hideLoading()
            mvpView?.onGetDetail(it.data)
        }
        request.fail {
            mvpView?.hideLoading()
            // The request's failure reason is appended to the fixed prefix.
            mvpView?.showMessage("获取失败：${it.reason}")
        }
    }

}
