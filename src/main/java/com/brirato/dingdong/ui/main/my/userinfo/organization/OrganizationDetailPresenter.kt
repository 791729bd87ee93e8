/*
 * Declares two detail lookups, one for an organization and one for a school, each keyed by an id
 * string.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization

interface OrganizationDetailPresenter {

    /*获取机构详情*/
    fun getOrganizationDetail(organizationId: String)

    /*获取学校详情*/
    fun getSchoolDetail(schoolId: String)

}
