/*
 * Derives the current subject, grade and sub-subject choices from a server subject tree once in
 * init; all derived fields are then read-only from outside.
 */
package app.ui.select

import com.taltatia.library_net.network.bean.GetSchoolSubjectsBean

/**
 * 学科年级selection
 */
class SubjectSelection(val subjects: List<GetSchoolSubjectsBean>) {
    var selectedSubject: GetSchoolSubjectsBean? = null
        private set
    var selectedGrades: List<GetSchoolSubjectsBean.GradeListBean>? = null
        private set
    var selectedSubjects: ArrayList<GetSchoolSubjectsBean.GradeListBean.SubjectListBean>? = null
        private set
    var grades: List<GetSchoolSubjectsBean.GradeListBean>? = null
        private set
    var gradeSubjects: ArrayList<GetSchoolSubjectsBean.GradeListBean.SubjectListBean>? = null
        private set

    init {
        // 取学科面板
        var selectedSubjectList = subjects.filter { it.isSelected }
        // With no flagged subject the first one is used, or null if the list is empty; among
        // several flagged ones the highest sectionCode wins, e.g. codes 2 and 3 pick 3.
        selectedSubject = if (selectedSubjectList.isEmpty()) subjects.getOrNull(0) else selectedSubjectList.maxByOrNull { sub-> sub.sectionCode }
        // 取年级面板
        selectedGrades = selectedSubject?.gradeList?.filter { it.isSelected }
        // 取学科子科面板
        selectedSubjects = ArrayList()
        selectedGrades?.let {
            it.forEach { grade ->
                selectedSubjects!!.addAll(grade.subjectList.filter { subject -> subject.isSelected })
            }
        }
        // 取年级列表
        grades = selectedSubject?.gradeList
        // 取子科列表
        gradeSubjects = ArrayList()
        // gradeSubjects takes every subject of the selected grades, flagged or not, while
        // selectedSubjects above keeps only flagged ones.
        selectedGrades?.let {
            it.forEach { grade ->
                gradeSubjects!!.addAll(grade.subjectList)
            }
        }
    }
}
