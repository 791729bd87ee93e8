/*
 * Operations for listing schools and organizations and switching the active one.
 */
package com.brirato.dingdong.biz_work

interface OrgPresenter {
    fun getAllSchool()
    fun getAllOrganization()
    fun switchOrganization(schoolId: String, orgId: String)
}
