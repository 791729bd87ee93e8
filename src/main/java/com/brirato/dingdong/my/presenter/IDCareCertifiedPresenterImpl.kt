/*
 * Sends the ID number and name as a certification request, shows loading meanwhile and calls the
 * view's success callback when the request succeeds.
 */
package com.brirato.dingdong.my.presenter

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class IDCareCertifiedPresenterImpl :ComposePresenter<IDCareCertifiedMvpView>(),
    IDCareCertifiedPresenter{
     /**
      * Created lazily and bound to this presenter.
      */
     val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }
    override fun certification(id: String, name: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            IDCardCertificate(id,name,0)
        }.success {
            mvpView?.success()
        }.finally {
            mvpView?.hideLoading()
        }
    }

}
