/*
 * Deprecated drawer for visitor registration, logistics evaluation and payslip messages;
 * AppMessageCommonDrawer replaces it. The title, sender name and avatar drawable are all chosen
 * from the drawer's type field, not from the bean. The body shows the description followed by the
 * date. A detail button is always offered.
 */
package com.brirato.dingdong.im.drawer.impl

import android.widget.ImageView
import android.widget.TextView
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.drawer.base.AppMessageBaseDrawer
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer
import com.brirato.dingdong.im.drawer.bean.CommonExtBean
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.resourceString

/**
 * 访客登记、物流评价、工资条通用
 */
@Deprecated("应用消息统一走AppMessageCommonDrawer")
class CommonDrawer : AppMessageBaseDrawer<CommonExtBean>() {
    /**
     * The data parameter is ignored; the title depends on type alone.
     */
    override fun onDrawTitle(tvMessageTitle: TextView, data: CommonExtBean?) {
        // Type 20 is visitor, 23 logistics and 24 wages, anything else unknown; the same mapping
        // is used in customUsername and iconRes, so change all three together.
        tvMessageTitle.text = when (type) {
            20 -> R.string.visitor_appointment
            23 -> R.string.logistics_evaluation
            24 -> R.string.wages
            else -> R.string.unknown
        }.resourceString()
    }

    /**
     * Two plain text rows, in the order description then date.
     */
    override fun onDrawBody(data: CommonExtBean): Array<CardMessageBaseDrawer.BodyItem> = arrayOf(
        TextBodyItem.of(data.description),
        TextBodyItem.of(data.date)
    )

    /**
     * Unlike AppMessageCommonDrawer, the button appears even when data is null.
     */
    override fun onDrawButton(data: CommonExtBean?): Array<String> = arrayOf(
        getString(R.string.check_detail)
    )

    override fun customUserAvatar(imageView: ImageView): Boolean {
        // Passes a local drawable resource id chosen by iconRes rather than a remote link.
        GlideUtil.setImage(imageView, iconRes)
        return true
    }

    override fun customUsername(): String {
        // Uses the same strings as the title, so the sender name matches the card heading.
        return when (type) {
            20 -> R.string.visitor_appointment
            23 -> R.string.logistics_evaluation
            24 -> R.string.wages
            else -> R.string.unknown
        }.resourceString()
    }

    /**
     * An unknown type falls back to the generic app message head drawable.
     */
    val iconRes: Int
        get() {
            return when (type) {
                20 -> R.drawable.ic_visitor
                23 -> R.drawable.ic_logistics
                24 -> R.drawable.ic_salary
                else -> R.drawable.ic_app_message_head_n
            }
        }
}
