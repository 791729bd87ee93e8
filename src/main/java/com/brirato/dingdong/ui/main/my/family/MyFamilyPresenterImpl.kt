/*
 * Runs both family requests through EasyNetwork. Each request shows loading, makes the API call,
 * routes success or failure to the view, and then hides loading. Every view call is null-safe, so
 * it is skipped whenever mvpView is null.
 */
package com.brirato.dingdong.ui.main.my.family

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class MyFamilyPresenterImpl : ComposePresenter<MyFamilyMvpView>(), MyFamilyPresenter {
    /**
     * Created on the first request and bound to this presenter.
     */
    private val network by lazy { EasyNetwork(this) }

    override fun getFamily() {
        mvpView?.showLoading()
        network.openRequest {
            it.myFamily
        }.apply {
            success {
                mvpView?.showFamily(it.data)
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    override fun reset(id: String) {
        mvpView?.showLoading()
        network.openRequest {
            it.resetPassword(id)
        }.apply {
            success {
                mvpView?.showReset()
            }
            fail {
                // A failed reset goes to restFail instead of the generic showMessage used when
                // loading fails.
                mvpView?.restFail(it.reason)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }
}
