/*
 * Draws a card announcing that a student was linked to or unlinked from the account. The title
 * depends on msgType, the icon is hidden, and the body lists school, student, class and relation
 * as label/value rows. The card has no buttons, so the click handler does nothing.
 */
package com.brirato.dingdong.im.drawer.impl

import android.widget.ImageView
import android.widget.TextView
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer
import com.brirato.dingdong.im.drawer.bean.BindOrNotStudentMsgBean
import com.brirato.dingdong.util.gone

/**
 * 学生关联或解绑成功
 */
class BindOrNotStudentDrawer : CardMessageBaseDrawer<BindOrNotStudentMsgBean>() {
    override fun onDrawTitle(tvMessageTitle: TextView, data: BindOrNotStudentMsgBean) {
        // Only msgType 1 counts as linked; every other value, including 0 or unknown codes, shows
        // the unlinked title.
        tvMessageTitle.text = when (data.msgType) {
            1 -> "学生关联成功"
            else -> "学生解绑成功"
        }
    }

    override fun onDrawCardIcon(ivIcon: ImageView, data: BindOrNotStudentMsgBean?) {
        ivIcon.gone()
    }

    override fun onDrawBody(data: BindOrNotStudentMsgBean): Array<BodyItem> {
        val item1 = TextBodyItem.of("学校名称：", data.schoolName)
        // All four rows set isLeftSideEqual the same way so their labels are treated uniformly.
        item1.isLeftSideEqual = true

        val item2 = TextBodyItem.of("学生名称：", data.userName)
        item2.isLeftSideEqual = true

        val item3 = TextBodyItem.of("班级：", data.className)
        item3.isLeftSideEqual = true

        val item4 = TextBodyItem.of("亲属关系：", data.relation)
        item4.isLeftSideEqual = true
        return arrayOf(
            item1, item2, item3, item4
        )
    }

    override fun onDrawButton(data: BindOrNotStudentMsgBean?): Array<String> {
        // An empty array means the card shows no action button.
        return arrayOf()
    }

    override fun onCardButtonClick(position: Int, data: BindOrNotStudentMsgBean?) {
    }
}
