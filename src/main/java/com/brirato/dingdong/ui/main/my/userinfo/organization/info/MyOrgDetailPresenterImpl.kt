/*
 * Presenter for an organization detail screen: each action shows the view's loading state, sends
 * one request through the shared EasyNetwork, reports success to the view, and calls hideLoading
 * in finally_.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization.info

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class MyOrgDetailPresenterImpl :
    ComposePresenter<MyOrgDetailMvpPresent>(),
    MyOrgDetailPresenter {

    /**
     * Built on first use with this presenter passed in, and both methods reuse this one instance.
     */
    val easyNetwork by lazy { EasyNetwork(this@MyOrgDetailPresenterImpl) }

    override fun getDetail(tenantId: String, schoolId: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            it.getMyOrgIdentity(schoolId, tenantId)
        }.success {
            mvpView?.showInfo(it.data)
        }.finally_ {
            mvpView?.hideLoading()
        }
    }

    override fun editOrgLogo(url: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            it.setOrgLogo(url)
        }.success {
            mvpView?.editSuccess()
        }.finally_ {
            mvpView?.hideLoading()
        }
    }
}
