/*
 * View callbacks for organization and school results and switch outcomes. Each has an empty
 * default body, so implementers override only what they need. The lists may arrive null.
 */
package com.brirato.dingdong.biz_work

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.OrgFrameworkBean
import com.taltatia.library_net.network.bean.SchoolInfoBean

interface OrganizationMVPView : MvpView {
    fun onGetOrganization(data : List<OrgFrameworkBean.OrganizeInfoListDTO>?){}
    fun onGetSchool(data : List<SchoolInfoBean>?){}
    fun onSwitchSuccess(){}
    fun onSwitchFail(code: Int){}
}
