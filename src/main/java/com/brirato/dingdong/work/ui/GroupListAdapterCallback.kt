/*
 * Events reported back from a group list: an organisation click, a school click within its
 * organisation, and the last item expanding.
 */
package com.brirato.dingdong.work.ui

import com.taltatia.library_net.network.bean.OrgFrameworkBean

interface GroupListAdapterCallback {
    fun onSchoolParentClick(orgBean: OrgFrameworkBean.OrganizeInfoListDTO)
    fun onSchoolItemClick(
        organizeInfoListDTO: OrgFrameworkBean.OrganizeInfoListDTO,
        schoolInfoListDTO: OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO
    )

    fun onLastItemExpand()
}
