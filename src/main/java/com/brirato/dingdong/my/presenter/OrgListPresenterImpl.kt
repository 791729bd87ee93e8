/*
 * Presenter that requests the school list and passes the response data to the view, wrapping the
 * request in show and hide loading.
 */
package com.brirato.dingdong.my.presenter

import com.brirato.dingdong.my.mvpview.SchoolListMvpView
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class OrgListPresenterImpl : ComposePresenter<SchoolListMvpView>(), OrgListPresenter {
    val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun getMySchoolList() {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            // Inside the request block, this call resolves to the block's receiver before the
            // presenter method of the same name.
            getMySchoolList()
        }.success {
            // it?.data yields null when the response object is null.
            mvpView?.showSchoolInfo(it?.data, true)
        }.finally {
            mvpView?.hideLoading()
        }
    }
}
