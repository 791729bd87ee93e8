package com.brirato.dingdong.im.creategroup.type

import app.ui.select.SubjectSelection
import com.taltatia.library_net.network.bean.GetSchoolSubjectsBean

/**
 * A null list is passed straight to SubjectSelection unchanged.
 */
fun wrapSchoolSubjects(list: List<GetSchoolSubjectsBean>?): SubjectSelection {
    return SubjectSelection(list)
}
