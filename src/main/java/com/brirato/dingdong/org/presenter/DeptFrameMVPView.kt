/*
 * View callback for department lookups; DeptFramePresenterImpl passes null to onGetDept when the
 * request fails.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GetDeptFrameBean

interface DeptFrameMVPView : MvpView {

    /**
     * 获取部门
     * @param [data] 部门下的部门
     */
    fun onGetDept(data: GetDeptFrameBean?)
}
