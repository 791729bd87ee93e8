package com.brirato.dingdong.im.creategroup.type

import app.ui.select.SubjectSelection
import com.taltatia.library_net.network.bean.GetSchoolSubjectsBean

/**
 * Wraps the school's grade/subject groups for the selection screen.
 */
fun List<GetSchoolSubjectsBean>.wrapSchoolSubjects(): SubjectSelection {
    return SubjectSelection(this)
}
