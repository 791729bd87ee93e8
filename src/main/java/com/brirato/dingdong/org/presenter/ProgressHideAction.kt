/*
 * Finally step for getStudent: it hides the presenter's loading view only when that request showed
 * it.
 */
package com.brirato.dingdong.org.presenter

internal class ProgressHideAction(private val showProgress: Boolean, private val presenter: ClassesFramePresenterImpl2) :
    () -> Unit {

    override fun invoke() {
        if (showProgress) {
            presenter.mvpView?.hideLoading()
        }
    }
}
