/*
 * Presenter contract for listing organizations and switching, plus one switch result code.
 */
package com.brirato.dingdong.ui.main.work

interface OrgPresenter {
    fun getAllOrganization()

    fun switchOrganization(schoolId: String, orgId: String)
}

const val SWITCH_CODE_NO_IDENTITY = 12
