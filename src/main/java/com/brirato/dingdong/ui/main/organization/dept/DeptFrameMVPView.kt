/*
 * View callback for the department request, where null means the request failed.
 */
package com.brirato.dingdong.ui.main.organization.dept

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GetDeptFrameBean

interface DeptFrameMVPView : MvpView {
    fun onGetDept(data: GetDeptFrameBean?)
}
