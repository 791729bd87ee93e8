/*
 * Sets up the title bar of the class-framework list pages and turns backend roster beans into
 * ClassFrameItem rows and PersonBean selections. Cancel either empties the shared selection list
 * and reopens the framework selector, or closes the class, grade and student list pages. In
 * selection mode a confirm menu reopens the selector and keeps the selection. Students carry their
 * parents as child items, and groupType decides which items enable a child count.
 */
package com.brirato.dingdong.ui.main.organization.classes

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.addLeftImageButton
import com.brirato.dingdong.ui.main.organization.framework.PersonBean
import com.brirato.dingdong.ui.main.organization.framework.getMSASelectedList
import com.brirato.dingdong.ui.main.organization.getGlobalNavigationConvertionMode
import com.brirato.dingdong.util.ViewUtil
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_net.network.bean.GetStudentListBean
import com.taltatia.library_net.network.bean.plus.NameAndId

/**
 * Kotlin reads this once, when this file's top-level members are first initialized, so a later
 * change to the global mode is not seen here unless this var is assigned again.
 */
internal var navigationConvertionMode = getGlobalNavigationConvertionMode()

/**
 * Item type passed to ClassFrameItem: TYPE_NESTING marks students, whose parents become child
 * items, and TYPE_NORMAL marks teacher and parent items.
 */
const val TYPE_NORMAL = 123
const val TYPE_NESTING = 124

internal fun IBaseActivity<*>.extend(
    selectionMode: Boolean, returnFinish: Boolean
) {

    addLeftImageButton(R.drawable.ic_cancel) {
        // the cancel button does nothing in navigation mode 12
        if (navigationConvertionMode == 12) return@addLeftImageButton
        if (returnFinish) {
            // Cancel throws the selection away: the shared list is emptied in place before the
            // selector opens, and the !! throws if the list is null.
            val list = getMSASelectedList()!!
            list.clear()
            ARouter.getInstance().build("/org/frameworkSelector")
                .withInt("NEW_INTENT_ACTION", 1).navigation()
        } else {
            // Each call closes every open page of that class, so the whole class, grade and
            // student stack closes at once.
            ActivityUtils.finishActivity(ClassesFrameClassListActivity::class.java, true)
            ActivityUtils.finishActivity(ClassesFrameGradeListActivity::class.java, true)
            ActivityUtils.finishActivity(ClassFrameStudentListActivity::class.java, true)
        }
    }

    if (selectionMode) {
        ViewUtil.setMenuViewStyle(mActivity, menuTextView)
        menuTextView.visibility = View.VISIBLE
        menuTextView.text = resourceString(R.string.confirm)
        menuTextView.setOnClickListener {
            ARouter.getInstance().build("/org/frameworkSelector")
                .withInt("NEW_INTENT_ACTION", 1).navigation()
        }
    }

}

fun ClassFrameItem.convert2GroupDataItem(): PersonBean {
    return PersonBean(this.id, this.name, this.avatar)
}

// backend return list bean
fun GetStudentListBean.StudentSubjectParentRespDTOListBean.convert(groupType: Int = -1): ClassFrameItem {
    return ClassFrameItem(
        this.userBaseDto.avatar, this.userBusinessId, null,
        this.userBaseDto.username, TYPE_NESTING, this.parentList?.map { it.convert(groupType) },
        enableChildCount = groupType != 1 && groupType != 2 && groupType != -1
    )
}

// backend return list bean
fun GetStudentListBean.TeacherSubjectRespDTOListBean.convert(groupType: Int = -1): ClassFrameItem {
    // The labels are the subject names in order, with the head-master string added last for a head
    // teacher. A groupType of -1 turns the child count off, and any other value turns it on.
    val subjects = mutableListOf<String>()
    this.subjectReta?.map { subjects.add(it.subjectName) }
    if (this.isHeadTeacher) subjects.add(resourceString(R.string.head_master))
    return ClassFrameItem(
        this.userBaseDto.avatar, this.userBusinessId, subjects, this.userBaseDto?.username,
        TYPE_NORMAL, enableChildCount = groupType != -1
    )
}

/**
 * The shown name joins username and parentCodeName with no separator. Child count is off for
 * groupType 0 and 2 and on for any other value, including the default -1.
 */
fun GetStudentListBean.StudentSubjectParentRespDTOListBean.ParentListBean.convert(groupType: Int = -1): ClassFrameItem {
    return ClassFrameItem(
        this.avatar, this.parentUserBusinessId, null, this.username + this.parentCodeName,
        TYPE_NORMAL, enableChildCount = groupType != 0 && groupType != 2
    )
}

/**
 * Wraps a name and id in a serializable NameAndIdImpl.
 */
fun buildData(name: String, id: String): NameAndId {
    return NameAndIdImpl(name, id)
}
