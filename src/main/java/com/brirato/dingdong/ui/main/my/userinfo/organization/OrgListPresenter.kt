/*
 * Declares the one operation a presenter offers to load an organization list.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization

interface OrgListPresenter {

    /* 机构列表
    * */
    fun getMyOrgList()

}
