/*
 * Declares loading calls for grades, for the classes in a grade, and for a class's students.
 */
package com.brirato.dingdong.ui.main.organization.classes

interface ClassesFramePresenter {
    fun getGrade(schoolId: String)

    fun getClasses(gradeId: String, schoolId: String, tenantId: String)

    fun getStudent(classId: String, showProgress: Boolean)
}
