package com.brirato.dingdong.ui.main.work

/**
 * In switchOrganization, schoolId comes before orgId, and both are strings.
 */
interface OrgPresenter {
    fun getAllOrganization()

    fun switchOrganization(schoolId: String, orgId: String)
}
