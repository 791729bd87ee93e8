/*
 * Drives the add-app screen by sending four request objects through one shared EasyNetwork and
 * reporting to AddAppMvpView. Each method shows loading, opens its request, passes the data or the
 * failure reason to the view, and hides loading in the finally callback. When mvpView is null,
 * every view call is skipped.
 */
package com.brirato.dingdong.work.presenter

import android.text.TextUtils
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.base.openRequest

class AddAppPresenterImpl : ComposePresenter<AddAppMvpView>(), AddAppPresenter {

    /**
     * Built from this presenter on first use, then reused by all four methods.
     */
    val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun getCommonApp() {
        mvpView?.showLoading()
        // Example: an app with isVisible 1 and only pcLink set is kept, while an app with
        // isVisible 0, or with both links null or empty, is dropped.
        easyNetwork.openRequest(CommonAppListRequest).success {
            // Only visible apps that have at least one link
            mvpView?.showCommonApp(it.data.filter { appBean ->
                appBean.isVisible == 1 && (!(TextUtils.isEmpty(appBean.mobileLink) && TextUtils.isEmpty(appBean.pcLink)))
            })
        }.fail {
            mvpView?.showMessage(it.reason)
        }.finally {
            mvpView?.hideLoading()
        }
    }

    override fun getAddApp() {
        mvpView?.showLoading()
        easyNetwork.openRequest(SchoolAppClassifyRequest).success {
            mvpView?.showAppList(it.data)
        }.fail {
            mvpView?.showMessage(it.reason)
        }.finally {
            mvpView?.hideLoading()
        }
    }

    /**
     * The single-id and list variants both end in ApiService.addApp and report through the same
     * success callback.
     */
    override fun addApp(ids: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest(AddAppRequest(ids)).success {
            mvpView?.success()
        }.fail {
            mvpView?.showMessage(it.reason)
        }.finally {
            mvpView?.hideLoading()
        }
    }

    override fun addAppList(ids: List<String>) {
        mvpView?.showLoading()
        easyNetwork.openRequest(AddAppListRequest(ids)).success {
            mvpView?.success()
        }.fail {
            mvpView?.showMessage(it.reason)
        }.finally {
            mvpView?.hideLoading()
        }
    }


}
