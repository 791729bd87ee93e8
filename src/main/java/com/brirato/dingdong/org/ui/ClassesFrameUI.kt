/*
 * Shared helpers for the class-framework picker screens. setupActivityMenu configures the title
 * bar, and its close button either resets the shared selection and reopens the framework selector,
 * or finishes the grade, class and student list activities. The global stateCode can disable that
 * button. buildData creates breadcrumb entries. The convert mappers turn student, parent and
 * teacher network beans into ClassFrameItem rows, and groupType decides which rows show a select
 * box.
 */
package com.brirato.dingdong.org.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.addLeftImageButton
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.ViewUtil
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_net.network.bean.GetStudentListBean
import com.taltatia.library_net.network.bean.plus.NameAndId

/**
 * Global mutable value read by the close button. While it equals 12, the button does nothing.
 */
var stateCode = 14

fun setupActivityMenu(activity: IBaseActivity<*>, selectMode: Boolean, returnFinish: Boolean) {
    // Close button: with returnFinish, the shared selection is emptied and the selector home is
    // reopened. Otherwise every class, grade and student list activity is finished.
    activity.addLeftImageButton(R.drawable.txltabbar_icon_guanbi) {
        if (stateCode == 12) return@addLeftImageButton
        if (returnFinish) {
            // MSASelectedList must be non-null here or the !! throws.
            MSASelectedList!!.clear()
            //跳转到选择首页
            ARouter.getInstance()
                .build("/org/frameworkSelector")
                .withInt("NEW_INTENT_ACTION", 1)
                .navigation()
        } else {
            ActivityUtils.finishActivity(ClassesFrameClassListActivity::class.java, true)
            ActivityUtils.finishActivity(ClassesFrameGradeListActivity::class.java, true)
            ActivityUtils.finishActivity(ClassFrameStudentListActivity::class.java, true)
        }
    }
    if (selectMode) {
        ViewUtil.setMenuViewStyle(activity.mActivity, activity.menuTextView)
        // The confirm item is created hidden, and this function never makes it visible.
        activity.menuTextView.visibility = View.GONE
        activity.menuTextView.text = resourceString(R.string.confirm)
        // Confirm always goes back to the framework selector with NEW_INTENT_ACTION 1.
        activity.menuTextView.setOnClickListener {
            ARouter.getInstance()
                .build("/org/frameworkSelector")
                .withInt("NEW_INTENT_ACTION", 1)
                .apply {
                    // Only the student list screen passes its select-all state to the selector.
                    if (activity is ClassFrameStudentListActivity) {
                        withBoolean("IS_SELECT_ALL", activity.isSelectedAll)
                    }
                }
                .navigation()
        }
    }
}

/**
 * TYPE_NESTING rows carry child rows in nestingData, while TYPE_NORMAL rows have none.
 */
const val TYPE_NESTING = 0X7C

const val TYPE_NORMAL = 0X7B

/**
 * Wraps a name and id into NameAndIdImpl so it can be used as a breadcrumb entry.
 */
fun buildData(name: String, id: String): NameAndId = NameAndIdImpl(name, id)

/**
 * Keeps only id, name and avatar of a row.
 */
fun ClassFrameItem.convert2GroupDataItem() = PersonBean(id, name, avatar)

/**
 * Student row with its parents as children. Not selectable for groupType 1, 2 or the default -1.
 */
fun GetStudentListBean.StudentSubjectParentRespDTOListBean.convert(groupType: Int = -1) =
    ClassFrameItem(
        userBaseDto.avatar,
        userBusinessId,
        identityDes = null,
        name = userBaseDto.username,
        type = TYPE_NESTING, nestingData = parentList?.map { it.convert(groupType) },
        showSelect = groupType != 1
                && groupType != 2 && groupType != -1,
    )

/**
 * Parent row; not selectable for groupType 0 or 2, so the default -1 makes it selectable.
 */
fun GetStudentListBean.StudentSubjectParentRespDTOListBean.ParentListBean.convert(groupType: Int = -1) =
    ClassFrameItem(
        avatar = this.avatar,
        id = parentUserBusinessId,
        identityDes = null,
        name = this.username,
        type = TYPE_NORMAL,
        parentCodeName = this.parentCodeName,
        showSelect = groupType != 0
                && groupType != 2
    )

/**
 * Teacher row. Its identity tags are the subject names followed by the head-teacher label when
 * isHeadTeacher is set; for example, subjects Math and English plus head teacher give three tags.
 * The row is selectable for every groupType except the default -1.
 */
fun GetStudentListBean.TeacherSubjectRespDTOListBean.convert(groupType: Int = -1): ClassFrameItem {
    val arrayListOf = ArrayList<String>()
    // A null or empty subject list adds no tags, so a non-head teacher gets an empty tag list.
    if (!subjectReta.isNullOrEmpty()) {
        arrayListOf.addAll(subjectReta!!.map { it.subjectName })
    }
    if (isHeadTeacher) arrayListOf.add(resourceString(R.string.head_master))
    return ClassFrameItem(
        userBaseDto?.avatar,
        userBusinessId,
        identityDes = arrayListOf,
        name = userBaseDto?.username,
        type = TYPE_NORMAL,
        showSelect = groupType != -1
    )
}
