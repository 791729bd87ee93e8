/*
 * Loads the organization list and switches the current organization through chained network
 * requests, reporting each outcome to the attached view. A switch takes two requests: the switch
 * call stores the returned token through UserAccessor, then reObtainInfo fetches the user profile.
 * Only after that profile is stored does the view get onSwitchSuccess.
 */
package com.brirato.dingdong.ui.main.work

import com.brirato.dingdong.business.UserAccessor
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.SwitchOrganizationParam

class OrganizationPresenterImpl : ComposePresenter<OrganizationMVPView>(), OrgPresenter {

    val easyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun getAllOrganization() {
        mvpView?.showLoading()

        easyNetwork.openRequest {
            listAllOrganization()
        }.success {
            mvpView?.onGetOrganization(it.data.organizeInfoList)
        }.fail {

        }.finally_ {
            mvpView?.hideLoading()
        }
    }

    override fun switchOrganization(schoolId: String, orgId: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            switchOrganization(SwitchOrganizationParam().also {
                it.organizeId = orgId
                it.schoolId = schoolId
            })
        }.success {
            // 10002: the user has no identity in the chosen organization
            if (it.code == 10002){
                mvpView?.onSwitchFail(SWITCH_CODE_NO_IDENTITY)
            }else {
                // The token is stored before reObtainInfo, so the profile fetch comes after the
                // token change.
                UserAccessor.setToken(it)
                reObtainInfo()
            }
        }.finally_ {
            mvpView?.hideLoading()
        }
    }

    private fun reObtainInfo(){
        mvpView?.showLoading()
        easyNetwork.openRequest {
            userInfo()
        }.success {
            // The cached user is replaced before onSwitchSuccess, so the view sees the new
            // organization's data when it reacts.
            UserAccessor.updateCurrentRespTokenUserBean(it.data)
            mvpView?.onSwitchSuccess()
        }.finally_ {
            mvpView?.hideLoading()
        }
    }

}
