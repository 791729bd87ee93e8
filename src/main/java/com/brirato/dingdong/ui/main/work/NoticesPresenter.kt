/*
 * Presenter contract that loads one page of notices for a school and tenant.
 */
package com.brirato.dingdong.ui.main.work

interface NoticesPresenter {
    fun load(pageNum: Int, pageSize: Int, schoolId: String, tenantId: String)
}
