/*
 * Declares loads of classes, grades and students; only getStudent takes a showProgress flag.
 */
package com.brirato.dingdong.org.presenter

interface ClassesFramePresenter {

    fun getClasses(gradeId: String, schoolId: String, tenantId: String)

    fun getGrade(schoolId: String)

    fun getStudent(classId: String, showProgress: Boolean)
}
