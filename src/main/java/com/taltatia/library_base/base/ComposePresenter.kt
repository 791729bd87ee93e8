/*
 * Presenter that also acts as an MvpView, passing each view call on to the attached mvpView. With
 * no view attached, calls do nothing, getActivityContext returns null and isNetworkConnected
 * returns false. Subclasses also get a coroutine scope that onRelease cancels after the base
 * release.
 */
package com.taltatia.library_base.base

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class ComposePresenter<V : MvpView> :
    BasePresenter<V>,
    MvpView {
    /**
     * MainScope runs on Dispatchers.Main with a SupervisorJob, so one failed child doesn't cancel
     * the others.
     */
    val scope: CoroutineScope by lazy { MainScope() }

    constructor(compositeDisposable: CompositeDisposable?) : super(compositeDisposable)

    constructor() : super()

    override fun getActivityContext(): Context? {
        return mvpView?.getActivityContext()
    }

    override fun hideKeyboard() {
        mvpView?.hideKeyboard()
    }

    override fun hideLoading() {
        mvpView?.hideLoading()
    }

    override fun isNetworkConnected(): Boolean {
        // With no view attached this reports the network as not connected.
        return mvpView?.isNetworkConnected() ?: false
    }

    override fun onError(resId: Int) {
        mvpView?.onError(resId)
    }

    override  fun onError(message: String) {
        mvpView?.onError(message)
    }

    override fun onRelease() {
        super.onRelease()
        // Touching scope here creates it if it was never used. Once cancelled, coroutines launched
        // in it don't run.
        scope.cancel()
    }

    override fun openActivityOnTokenExpire(isKick: Boolean) {
        mvpView?.openActivityOnTokenExpire(isKick)
    }

    override fun registerListener(viewListener: ViewListener) {
        mvpView?.registerListener(viewListener)
    }

    override fun showLoading() {
        mvpView?.showLoading()
    }

    override fun showMessage(message: String) {
        mvpView?.showMessage(message)
    }

    override fun showMessage(message: String, duration: Int) {
        mvpView?.showMessage(message, duration)
    }

    override fun showMessage(resId: Int, duration: Int) {
        mvpView?.showMessage(resId, duration)
    }

    override fun showMessage(resId: Int) {
        mvpView?.showMessage(resId)
    }

    // Does nothing here; subclasses override it
    open fun getStudent(classId: String, pageNum: Int, pageSize: Int, showProgress: Boolean) {
    }
}
