/*
 * Presenter contract for loading identity details and changing the logo.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization.info

interface MyOrgDetailPresenter {
    fun getDetail(tenantId: String, schoolId: String)
    fun editOrgLogo(url: String)
}
