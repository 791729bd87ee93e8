/*
 * Defines the view callbacks for organization and school detail results. Both have empty default
 * bodies, so a view overrides only what it uses, and either may receive null.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GetOrganizationDetailBean
import com.taltatia.library_net.network.bean.GetSchoolDetailBean

interface OrganizationDetailMVPView : MvpView {

    fun onGetOrganizationDetail(getOrganizationDetailBean: GetOrganizationDetailBean?) {}

    fun onGetSchoolDetail(getSchoolDetailBean: GetSchoolDetailBean?) {}

}
