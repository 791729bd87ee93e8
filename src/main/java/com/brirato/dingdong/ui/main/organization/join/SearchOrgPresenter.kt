/*
 * Contract for searching organizations by name and page, and for checking whether the user has
 * joined one.
 */
package com.brirato.dingdong.ui.main.organization.join

interface SearchOrgPresenter {
    fun search(name:String,page:String)

    fun isJoined(tenantId:String,schoolId:String, type:Int)
}
