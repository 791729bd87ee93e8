/*
 * Loads the departments under deptId and hands them to the view. It calls showLoading first, then
 * onGetDept with the data on success or null on failure, and registers hideLoading as the finally
 * step.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork

class DeptFramePresenterImpl : ComposePresenter<DeptFrameMVPView>(), DeptFramePresenter {

    private val easyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun getDept(deptId: String, schoolId: String, orgId: String) {
        mvpView?.showLoading()
        val delegate = easyNetwork.openRequest(DeptAndUserRequest(deptId))
        delegate.success { mvpView?.onGetDept(it.data) }
        delegate.fail { mvpView?.onGetDept(null) }
        delegate.finally { mvpView?.hideLoading() }
    }
}
