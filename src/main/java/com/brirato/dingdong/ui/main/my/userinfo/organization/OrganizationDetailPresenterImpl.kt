/*
 * Fetches organization or school details by id and hands the response's data to the matching view
 * callback. Both methods follow the same order: show loading, open the request on a shared
 * EasyNetwork, deliver the data in success, and hide loading in finally. Neither method calls the
 * other.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class OrganizationDetailPresenterImpl : ComposePresenter<OrganizationDetailMVPView>(), OrganizationDetailPresenter {


    /**
     * Kotlin's lazy creates this on first access, after construction, so the EasyNetwork receives
     * a fully built presenter and one instance serves both requests.
     */
    private val easyNetwork: EasyNetwork by lazy { EasyNetwork(this) }


    /**
     * 获取机构认证信息
     */
    override fun getOrganizationDetail(organizationId: String) {

        mvpView?.showLoading()

        easyNetwork.openRequest({
                    getOrganizationDetail(organizationId)
                })
                .apply {
                    // The bean's data is passed on as it is, so a null data value reaches the view
                    // as null.
                    success { bean ->
                        mvpView?.onGetOrganizationDetail(bean.data)
                    }
                    finally {
                        mvpView?.hideLoading()
                    }
                }

    }


    /**
     * 获取学校详情
     */
    override fun getSchoolDetail(schoolId: String) {
        mvpView?.showLoading()

        easyNetwork.openRequest({
                    getSchoolDetail(schoolId)
                })
                .apply {
                    // The flow mirrors getOrganizationDetail; only the request and the callback
                    // differ.
                    success { bean ->
                        mvpView?.onGetSchoolDetail(bean.data)
                    }
                    finally {
                        mvpView?.hideLoading()
                    }
                }
    }
}
