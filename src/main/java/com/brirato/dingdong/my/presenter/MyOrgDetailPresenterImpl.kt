/*
 * Presenter that loads org identity details and updates the org logo through a lazily created
 * network helper. Each method shows loading, calls the view on success and hides loading in
 * finally.
 */
package com.brirato.dingdong.my.presenter

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class MyOrgDetailPresenterImpl : ComposePresenter<MyOrgDetailMvpPresent>(),
    MyOrgDetailPresenter {
    val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }
    override fun editOrgLogo(url: String) {
        mvpView?.showLoading()
        // Only success and finally are handled, so a failed logo update reaches the view only as
        // hidden loading.
        easyNetwork.openRequest {
            setOrgLogo(url)
        }.success {
            mvpView?.editSuccess()
        }.finally {
            mvpView?.hideLoading()
        }
    }

    override fun getDetail(tenantId: String, schoolId: String, organizeType: Int) {
        mvpView?.showLoading()
        easyNetwork.openRequest {

            // The request takes schoolId first, then tenantId, which is the reverse of this
            // method's parameter order.
            getMyOrgIdentity(schoolId,tenantId, organizeType)
        }.success {
            mvpView?.showInfo(it.data)
        }.finally {
            mvpView?.hideLoading()
        }
    }
}
