/*
 * Contract for loading one page of notices for a school and tenant.
 */
package com.brirato.dingdong.work.presenter

interface NoticesPresenter {
    fun load(pageNum: Int, pageSize: Int, schoolId: String, tenantId: String)
}
