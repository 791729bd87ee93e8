/*
 * Presenter for two requests, loading the family data and resetting a password, each sent through
 * a lazily created network helper. Each call shows loading on the view, sends its result or
 * failure to the view, and hides loading in the finally callback.
 */
package com.brirato.dingdong.my.presenter

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class MyFamilyPresenterImpl : ComposePresenter<MyFamilyMvpView>(), MyFamilyPresenter {

    /**
     * The helper is built on first use and bound to this presenter.
     */
    private val network: EasyNetwork by lazy { EasyNetwork(this) }

    override fun getFamily() {
        mvpView?.showLoading()
        network.openRequest { myFamily }.success {
            mvpView?.showFamily(it.data)
        }.fail {
            mvpView?.showMessage(it.reason)
        }.finally {
            mvpView?.hideLoading()
        }
    }

    override fun reset(id: String?) {
        mvpView?.showLoading()
        network.openRequest { resetPassword(id) }.success {
            mvpView?.showReset()
        }.fail {
            // Reset failures go to restFail, not the shared showMessage.
            mvpView?.restFail(it.reason)
        }.finally {
            mvpView?.hideLoading()
        }
    }
}
