/*
 * Presenter that loads organizations and schools and switches the active organization, reporting
 * each result to the attached view, which may be null, so every view call is null-safe. Each
 * public method shows loading, runs one request through the shared easyNetwork, and hides loading
 * in its finally block. Switching takes two requests: switchOrganization stores the returned
 * token, then reObtainInfo fetches user info, replaces the cached user bean and clears the current
 * org info. Only after that second request succeeds does the view get onSwitchSuccess.
 */
package com.brirato.dingdong.biz_work

import com.brirato.dingdong.biz.UserAccessor
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetUserInfoBean
import com.taltatia.library_net.network.bean.OauthTokenBean
import com.taltatia.library_net.network.bean.OrgFrameworkBean
import com.taltatia.library_net.network.bean.SchoolInfoBean
import com.taltatia.library_net.network.param.SwitchOrganizationParam

class OrganizationPresenterImpl : ComposePresenter<OrganizationMVPView>(),
    OrgPresenter {

    /**
     * Created on first use, with this presenter passed in, and shared by every request below.
     */
    val easyNetwork by lazy {
        EasyNetwork(this)
    }

    private fun reObtainInfo(){
        mvpView?.showLoading()
        easyNetwork.openRequest { userInfo() }
            .success {
                run {
                    UserAccessor.updateCurrentRespTokenUserBean(it.data)
                    // Reset to null only after the new user bean is stored.
                    UserAccessor.updateCurrentOrgInfo(null)
                    mvpView?.onSwitchSuccess()
                }
            }
            .finally {
                run {
                    mvpView?.hideLoading()
                }
            }
    }

    override fun getAllOrganization() {
        mvpView?.showLoading()
        easyNetwork.openRequest { listAllOrganization() }
            .success {
                val result = mutableListOf<OrgFrameworkBean.OrganizeInfoListDTO>()
                // A null organizeInfoList sends an empty list to the view. Example: a type 2 org
                // with id "A" is kept if an agency has tenantId "A"; it is dropped if its agencies
                // only have "B" or its agency list is null.
                it.data.organizeInfoList?.forEach { i ->
                    // Organizations of type 2 are kept only if one of their agencies belongs to them
                    if(i.organizeType == 2){
                        if(i.agencyInfoList?.find { j -> j.tenantId == i.id} != null){
                            result.add(i)
                        }
                    }else{
                        result.add(i)
                    }
                }
                mvpView?.onGetOrganization(result)
            }
            .fail {
            }
            .finally {
                run {
                    mvpView?.hideLoading()
                }
            }
    }

    override fun getAllSchool() {
        mvpView?.showLoading()
        easyNetwork.openRequest { getMySchoolList() }
            .success {
                run {
                    mvpView?.onGetSchool(it.data)
                }
            }
            .finally {
                run {
                    mvpView?.hideLoading()
                }
            }
    }


    override fun switchOrganization(schoolId: String, orgId: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest { switchOrganization(SwitchOrganizationParam().apply {
            this.organizeId = orgId
            this.schoolId = schoolId
        }) }
            .success {
                run {
                    // Response code 10002 is passed to the view as failure code 12; in that case
                    // no token is stored and no refresh runs.
                    if(it.code == 10002) {
                        mvpView?.onSwitchFail(12)
                    }else{
                        // The token is stored before the user info request, so the refresh follows
                        // the switch.
                        UserAccessor.setToken(it)
                        reObtainInfo()
                    }
                }
            }
            .finally {
                run {
                    mvpView?.hideLoading()
                }
            }
    }

}
