/*
 * Loads the organization list through an EasyNetwork built lazily around this presenter. The
 * view's loading indicator is shown before the request opens. On success the response data goes to
 * showOrganizationInfo, and the finally block hides the indicator.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class OrgListPresenterImpl :
        ComposePresenter<OrganizationListMvpView>(),
        OrgListPresenter {

    val easyNetwork: EasyNetwork by lazy { EasyNetwork(this) }

    override fun getMyOrgList() {
        // Every view call uses a safe call, so nothing is shown when no view is attached.
        mvpView?.showLoading()

        easyNetwork.openRequest({// 获取团队列表
            it.myOrganizationList
        }).apply {
            success {
                mvpView?.showOrganizationInfo(it?.data, true)
            }
            finally {
                mvpView?.hideLoading()
            }
        }


    }
}
