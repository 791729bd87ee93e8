/*
 * Callbacks for organization loading and switching, each with an empty default body.
 */
package com.brirato.dingdong.ui.main.work

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.OrgFrameworkBean

interface OrganizationMVPView : MvpView {

    fun onGetOrganization(data: List<OrgFrameworkBean.OrganizeInfoListDTO>){}

    fun onSwitchSuccess(){}

    fun onSwitchFail(code: Int){}
}
