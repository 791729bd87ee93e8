/*
 * Implements the presenter by sending each request through one shared EasyNetwork and passing
 * results to the attached ApplyOrgMvpView. Each method opens a request, hands success data to a
 * view callback and hides loading in finally. View calls use safe calls, so nothing is delivered
 * while no view is attached. Only getChildClass and checkBindAgain handle failures.
 */
package com.brirato.dingdong.ui.main.organization.applyorg

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.ApplyJoinOrgReq

class ApplyOrgPresenterImpl : ComposePresenter<ApplyOrgMvpView>(), ApplyOrgPresenter {

    /**
     * Built on first use and bound to this presenter; all five requests share it.
     */
    val easyNetwork: EasyNetwork by lazy { EasyNetwork(this) }

    override fun getGrade(tenantId: String, schoolId: String) {
        getMvpView()?.showLoading()
        easyNetwork
            .openRequest {
                getGradeList(tenantId, schoolId)
            }
            .success {
                getMvpView()?.showGrade(it?.data)
            }
            .finally {
                getMvpView()?.hideLoading()
            }
    }

    override fun getClass(tenantId: String, schoolId: String, gradeId: String) {
        easyNetwork
            .openRequest {
                // The service takes gradeId first, unlike this method's parameter order.
                getClassList(gradeId, tenantId, schoolId)
            }
            .success {
                getMvpView()?.showCLass(it?.data)
            }
            .finally {
                getMvpView()?.hideLoading()
            }
    }

    /**
     * Like getClass, it does not call showLoading, yet finally still calls hideLoading.
     */
    override fun applyOrg(req: ApplyJoinOrgReq) {
        easyNetwork
            .openRequest {
                applyJoinOrg(req)
            }
            .success {
                getMvpView()?.applySuccess()
            }
            .finally {
                getMvpView()?.hideLoading()
            }
    }


    override fun getChildClass(id: String, name: String, tenantId: String, schoolId: String) {
        getMvpView()?.showLoading()
        easyNetwork
            .openRequest {
                getChildClassInfo(id, name, tenantId, schoolId)
            }
            .success {
                getMvpView()?.onChildClassInfo(it?.data)
            }
            .fail { getMvpView()?.onChildClassFailed(it.reason) }
            .finally { getMvpView()?.hideLoading() }
    }

    override fun checkBindAgain(childId: String, tenantId: String, schoolId: String) {
        getMvpView()?.showLoading()
        easyNetwork
            .openRequest {
                // The lambda's receiver is searched before this presenter, so this call resolves
                // to the request API's checkBindAgain.
                checkBindAgain(childId, tenantId, schoolId)
            }
            .success { getMvpView()?.onCheckBind(it.data) }
            .fail { getMvpView()?.onCheckBind(false) }
            .finally { getMvpView()?.hideLoading() }
    }
}
