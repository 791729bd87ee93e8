/*
 * Contract for loading a department's frame from department, school and organisation ids.
 */
package com.brirato.dingdong.org.presenter

interface DeptFramePresenter {

    fun getDept(deptId: String, schoolId: String, orgId: String)
}
