/*
 * Sends each request through EasyNetwork and reports the result to the attached ApplyOrgMvpView,
 * which may be absent, so every view call is null-safe. Most calls show loading first and hide it
 * in finally_. getChildClass shows no loading, and getClass only hides it. Only applyOrg blocks
 * overlapping calls.
 */
package com.brirato.dingdong.org.presenter

import com.brirato.dingdong.org.mvpview.ApplyOrgMvpView
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.ApplyJoinOrgReq

class ApplyOrgPresenterImpl : ComposePresenter<ApplyOrgMvpView>(), ApplyOrgPresenter {

    /**
     * Built on first use and bound to this presenter as its owner.
     */
    val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    // Guards against sending a second apply request while one is still running
    private var isRunningApplyOrg = false


    override fun applyOrg(req: ApplyJoinOrgReq) {
        if (isRunningApplyOrg) {
            return
        }
        isRunningApplyOrg = true
        getMvpView()?.showLoading()
        easyNetwork.openRequest {
            applyJoinOrg(req)
        }.apply {
            success {
                getMvpView()?.applySuccess()
            }
            finally_ {
                getMvpView()?.hideLoading()
                // Reset in finally_ rather than in success, so clearing the guard does not depend
                // on the request succeeding.
                isRunningApplyOrg = false
            }
            fail {
                getMvpView()?.showMessage(it.reason, 2)
            }
        }
    }

    override fun checkBindAgain(childId: String, tenantId: String, schoolId: String) {
        getMvpView()?.showLoading()
        easyNetwork.openRequest {
            checkBindAgain(childId, tenantId, schoolId)
        }.apply {
            success {
                getMvpView()?.onCheckBind(it.data)
            }
            fail {
                // A failure is reported as false, so the view always gets one boolean and never
                // the failure reason.
                getMvpView()?.onCheckBind(false)
            }
            finally_ {
                getMvpView()?.hideLoading()
            }
        }
    }

    override fun getChildClass(id: String, name: String, tenantId: String, schoolId: String) {
        easyNetwork.openRequest {
            getChildClassInfo(id, name, tenantId, schoolId)
        }.apply {
            success {
                // The response is read null-safely, so the view may receive null data.
                getMvpView()?.onChildClassInfo(it?.data)
            }
            fail {
                getMvpView()?.onChildClassFailed(it.reason)
            }
        }
    }
    override fun getGrade(tenantId: String, schoolId: String) {
        getMvpView()?.showLoading()
        easyNetwork.openRequest {
            getGradeList(tenantId, schoolId)
        }.apply {
            success {
                getMvpView()?.showGrade(it?.data)
            }
            finally_ {
                getMvpView()?.hideLoading()
            }
        }
    }
    override fun getClass(tenantId: String, schoolId: String, gradeId: String) {
        easyNetwork.openRequest {
            // gradeId is passed first, which differs from this method's own parameter order.
            getClassList(gradeId, tenantId, schoolId)
        }.apply {
            success {
                getMvpView()?.showCLass(it?.data)
            }
            finally_ {
                getMvpView()?.hideLoading()
            }
        }
    }

}
