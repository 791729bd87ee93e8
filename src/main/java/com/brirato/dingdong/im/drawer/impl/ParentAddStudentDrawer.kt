/*
 * Shows a system card for a parent's request to add a student. It has a fixed title from a string
 * resource and five text rows of student details. Its single detail button routes through ARouter
 * to the student-check page, passing the request's identityCheckStudentId as "ID".
 */
package com.brirato.dingdong.im.drawer.impl

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.drawer.base.SystemMessageBaseDrawer
import com.brirato.dingdong.im.drawer.bean.ParentAddStudentBean

class ParentAddStudentDrawer: SystemMessageBaseDrawer<ParentAddStudentBean>() {

    override fun onDrawTitle(tvMessageTitle: TextView?, data: ParentAddStudentBean?) {
        tvMessageTitle?.maxLines = 2
        tvMessageTitle?.text = tvMessageTitle?.context?.getString(R.string.add_school_apply)
    }

    override fun onDrawBody(data: ParentAddStudentBean?): Array<BodyItem> {
        val array = ArrayList<BodyItem>()

        // With null data every row still appears, because string templates render null as "null".
        array.add(TextBodyItem.of("学生姓名：${data?.studentName}"))
        array.add(TextBodyItem.of("性别：${data?.sex}"))
        array.add(TextBodyItem.of("证件类型：${data?.cardType}"))
        array.add(TextBodyItem.of("证件号码：${data?.idCard}"))
        // Grade and class names are joined with no separator.
        array.add(TextBodyItem.of("年级班级：${data?.gradeName}${data?.className}"))

        return array.toTypedArray()
    }

    override fun onDrawButton(data: ParentAddStudentBean?): Array<String> {
        // The button is shown even when data is null.
        return arrayOf(getString(R.string.check_detail))
    }

    override fun onCardButtonClick(position: Int, data: ParentAddStudentBean?) {
        // The position is ignored because this card has only one button.
        ARouter.getInstance()
            .build("/org/parentAddStudent")
            .withString("ID", data?.identityCheckStudentId)
            .navigation()
    }
}
