/*
 * Draws a system-message card for schedule events, where the inherited type code decides the
 * title, the body and what a tap does. Code 105 moves the content into the title and leaves it out
 * of the body. Codes 100 to 104 show the title, and any other code leaves the title empty. The
 * single detail button opens the schedule detail route through ARouter, except for code 103, which
 * only shows a toast saying the schedule was deleted.
 */
package com.brirato.dingdong.im.drawer.impl

import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.brirato.dingdong.biz_schedule.bean.ScheduleMsgBean
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.drawer.base.SystemMessageBaseDrawer
import com.taltatia.library_base.utils.ToastUtil

class ScheduleMsgDrawer : SystemMessageBaseDrawer<ScheduleMsgBean>() {

    override fun onCardButtonClick(position: Int, data: ScheduleMsgBean) {
        messageInfo.id

        // Code 103 marks a deleted schedule, so no navigation is attempted.
        if (type == 103) {
            ToastUtil.show("日程已删除，暂无法查看")
        } else {
            val postcard = ARouter.getInstance()
                .build("/schedule/SCHEDULE_DETAIL")
                .withString("SCHEDULE_ID", data.calendarId)
            // Only messages whose sender is "usersystemmessage" get this flag, and for other
            // senders the detail page receives no value for it. The id, source, start time and end
            // time are passed in every case.
            if (messageInfo.fromUser == "usersystemmessage") {
                postcard.withBoolean("SCHEDULE_CAN_SHOW_NO_PERMISSION", true)
            }
            postcard.withInt("SCHEDULE_SOURCE", data.source)
            postcard.withString("SCHEDULE_START_TIME", data.startTime)
            postcard.withString("SCHEDULE_END_TIME", data.endTime)
            postcard.navigation()
        }
    }

    override fun onDrawBody(data: ScheduleMsgBean): Array<out BodyItem> {
        val items = mutableListOf<BodyItem>()

        // For code 105 the content already fills the title, so only the sender and time rows are
        // added. Each of those rows is skipped when its field is null or empty.
        if (type != 105) {
            // The content row is capped at two lines.
            items.add(IconTextBody(R.drawable.ic_xiaoxi_icon_rili, data.content).also {
                it.textMaxLine = 2 })
            if (!data.userName.isNullOrEmpty()) {
                items.add(IconTextBody(R.drawable.ic_xiaoxi_icon_faqiren, data.userName))
            }
            if (!data.time.isNullOrEmpty()) {
                items.add(IconTextBody(R.drawable.ic_xiaoxi_icon_time, data.time))
            }
        } else {
            if (!data.userName.isNullOrEmpty()) {
                items.add(IconTextBody(R.drawable.ic_xiaoxi_icon_faqiren, data.userName))
            }
            if (!data.time.isNullOrEmpty()) {
                items.add(IconTextBody(R.drawable.ic_xiaoxi_icon_time, data.time))
            }
        }

        return items.toTypedArray()
    }

    override fun onDrawButton(data: ScheduleMsgBean): Array<out String> {
        return arrayOf(getString(R.string.check_detail))
    }

    override fun onDrawTitle(tvMessageTitle: TextView, data: ScheduleMsgBean) {
        // The title is capped at two lines for every code, including the content shown for 105.
        tvMessageTitle.maxLines = 2
        when(type) {
            100 -> {
                tvMessageTitle.text = data.title
            }
            101 -> {
                tvMessageTitle.text = data.title
            }
            102 -> {
                tvMessageTitle.text = data.title
            }
            103 -> {
                tvMessageTitle.text = data.title
            }
            104 -> {
                tvMessageTitle.text = data.title
            }
            105 -> {
                tvMessageTitle.text = data.content
            }
            else -> {
                tvMessageTitle.text = ""
            }
        }
    }
}
