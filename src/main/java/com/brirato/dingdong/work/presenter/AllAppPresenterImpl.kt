/*
 * Loads the all-app list for AllAppMvpView through an EasyNetwork built lazily. It shows loading
 * first, hands the data or the failure reason to the view, and hides loading in finally.
 */
package com.brirato.dingdong.work.presenter

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.base.openRequest

class AllAppPresenterImpl : ComposePresenter<AllAppMvpView>(), AllAppPresenter {

    val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun loadAllApp() {
        mvpView?.showLoading()
        easyNetwork.openRequest(AllAppListRequest).success {
            mvpView?.showApp(it.data)
        }.fail {
            mvpView?.showMessage(it.reason)
        }.finally {
            mvpView?.hideLoading()
        }
    }

}
