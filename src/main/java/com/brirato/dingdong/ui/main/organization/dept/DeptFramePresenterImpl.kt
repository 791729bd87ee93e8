/*
 * Shows the loading state and requests the departments and employees under deptId. The view gets
 * the data on success or null on failure, and loading is hidden in either case. Every call goes
 * through mvpView?, so nothing reaches a view that is already detached.
 */
package com.brirato.dingdong.ui.main.organization.dept

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class DeptFramePresenterImpl : ComposePresenter<DeptFrameMVPView>(), DeptFramePresenter {

    private val easyNetwork: EasyNetwork by lazy { EasyNetwork(this) }

    override fun getDept(deptId: String, schoolId: String, orgId: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            getDeptAndUserForparentId(
                deptId
            )
        }.apply {
            success { mvpView?.onGetDept(it.data) }
            fail { mvpView?.onGetDept(null) }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }
}
