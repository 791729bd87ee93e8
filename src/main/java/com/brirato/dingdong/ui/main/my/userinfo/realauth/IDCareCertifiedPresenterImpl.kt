/*
 * Sends an ID number and a name for certification through EasyNetwork, shows the view's loading
 * state around the request, and calls success on the view when it succeeds.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class IDCareCertifiedPresenterImpl :ComposePresenter<IDCareCertifiedMvpView>(),IDCareCertifiedPresenter {

    val easyNetwork by lazy { EasyNetwork(this@IDCareCertifiedPresenterImpl) }

    override fun certification(id: String, name: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            it.IDCardCertificate(id, name, 0)
        }.success {
            mvpView?.success()
        }.finally_ {
            mvpView?.hideLoading()
        }
    }
}
