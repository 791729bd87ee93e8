/*
 * Click callback reporting a school picked inside an organization, handing over both the
 * organization entry and that school entry.
 */
package com.brirato.dingdong.ui.main.work

import com.taltatia.library_net.network.bean.OrgFrameworkBean

interface GroupListAdapterCallback {
    //学校子项被点击
    fun onSchoolItemClick(
            organizeInfoListDTO: OrgFrameworkBean.OrganizeInfoListDTO,
            schoolInfoListDTO: OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO,
    )
}
