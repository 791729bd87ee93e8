/*
 * Loads one department's child departments and employees for the department page.
 */
package com.brirato.dingdong.ui.main.organization.dept

interface DeptFramePresenter {
    fun getDept(deptId: String, schoolId: String, orgId: String)
}
