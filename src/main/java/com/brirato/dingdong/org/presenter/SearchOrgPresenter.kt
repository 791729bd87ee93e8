/*
 * Contract for searching organisations by name and checking prior membership.
 */
package com.brirato.dingdong.org.presenter

interface SearchOrgPresenter {

    /**
     * 搜索
     */
    fun search(name: String, page: String)

    /**
     * 是否以加过该组织
     */
    fun isJoined(tenantId: String, schoolId: String, type: Int)


}
