/*
 * Checks and submits the user's feedback text and reports the outcome to the view as a success
 * flag plus a message. Empty content is rejected with a prompt before any request is made.
 * Otherwise only questionContent is sent.
 */
package com.brirato.dingdong.my.presenter

import android.text.TextUtils
import com.brirato.dingdong.my.mvpview.RequestQuestionMvpView
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.QuestionFeedbackParam
import io.reactivex.disposables.CompositeDisposable

class RequestQuestionPresenter<V : RequestQuestionMvpView>(compositeDisposable: CompositeDisposable?) :
    BasePresenter<V>(compositeDisposable), RequestQuestionMvpPresenter<V> {

    private val easyNetwork by lazy { EasyNetwork(this) }

    override fun submitFeedback(questionFeedbackParam: QuestionFeedbackParam) {
        // TextUtils.isEmpty is true for null or zero-length content. In that case loading is never
        // shown and no request is made.
        if (TextUtils.isEmpty(questionFeedbackParam.questionContent)) {
            mvpView?.showMessage("请输入反馈内容")
            return
        }
        mvpView?.showLoading()
        val request = easyNetwork.openRequest {
            serviceHallProblemCreate(questionFeedbackParam.questionContent)
        }
        request.success {
            mvpView?.hideLoading()
            mvpView?.onFeedbackResult(true, "反馈成功")
        }
        request.fail {
            mvpView?.hideLoading()
            // On failure the request's reason text is passed to the view unchanged.
            mvpView?.onFeedbackResult(false, it.reason)
        }
    }

}
