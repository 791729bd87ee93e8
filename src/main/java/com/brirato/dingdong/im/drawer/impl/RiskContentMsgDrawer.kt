/*
 * Renders a chat card about moderation of an account or a group chat. The icon and title views are
 * hidden, no buttons are offered and a tap does nothing, so the card is only its body text. In the
 * bean, msgType picks a speaking-ban notice, a ban-lifted notice or a complaint notice.
 * noticeObject picks wording for a single account or for a named group. Ban and complaint notices
 * add a second, smaller line with the support contact.
 */
package com.brirato.dingdong.im.drawer.impl

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.brirato.dingdong.biz_im.bean.RiskContentMsgBean
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.utils.Utils

class RiskContentMsgDrawer : CardMessageBaseDrawer<RiskContentMsgBean>() {

    /**
     * Formats an epoch-millisecond string as "yyyy-MM-dd HH:mm" through TimeUtils, in the device's
     * default time zone. A null input yields an empty string, so the notice then ends without a
     * date.
     */
    fun formatMillisToDate(timeMillis: String?): String {
        return if (timeMillis != null) TimeUtils.millis2String(Utils.NumberUtil.parseLong(timeMillis), "yyyy-MM-dd HH:mm") else ""
    }

    override fun onCardButtonClick(position: Int, data: RiskContentMsgBean?) {

    }

    override fun onDrawCardIcon(ivIcon: ImageView?, data: RiskContentMsgBean?) {
        if (ivIcon != null) {
            ivIcon.gone()
        }
    }

    override fun onDrawTitle(
        tvMessageTitle: TextView?,
        data: RiskContentMsgBean?
    ) {
        if (tvMessageTitle != null) {
            tvMessageTitle.gone()
        }
    }

    override fun onDrawBody(data: RiskContentMsgBean): Array<out BodyItem> {
        val items = mutableListOf<BodyItem>()

        // A msgType of 0 gives the ban notice and 1 gives the lifted notice. Any other value falls
        // through to the group complaint notice.
        when (data.msgType) {
            0 -> {
                // A noticeObject of 0 addresses the account owner. Any other value is treated as a
                // group notice and names data.groupName.
                if (data.noticeObject == 0) {
                    // 针对个人
                    val item = TextBodyItem.of(
                        "您的账号被举报违规，已禁止发言，到期时间为${formatMillisToDate(data.date)}"
                    )
                    item.leftTextColor = R.color.text_color1.resource2Color()
                    items.add(item)
                } else {
                    // 针对群聊
                    val item = TextBodyItem.of(
                        "群聊“${data.groupName}”被举报违规，经系统审核后已全员禁止发言，到期时间为${formatMillisToDate(data.date)}"
                    )
                    item.leftTextColor = R.color.text_color1.resource2Color()
                    items.add(item)
                }

                // This row is appended after either ban variant, so a msgType 0 card always has
                // two rows. The smaller size and the text_color3 colour set it apart from the
                // notice above.
                val item = TextBodyItem()
                item.leftContent = "如有疑问可联系客服 000-00000000"
                item.leftTextColor = R.color.text_color3.resource2Color()
                item.textSize = R.dimen.sp_14.resource2Dimension()
                items.add(item)
            }
            // The lifted notice has a single row and no contact line.
            1 -> {
                if (data.noticeObject == 0) {
                    // 针对个人
                    val item = TextBodyItem.of(
                        "您已解除禁言，请规范使用聊天功能。"
                    )
                    item.leftTextColor = R.color.text_color1.resource2Color()
                    items.add(item)
                } else {
                    // 针对群聊
                    val item = TextBodyItem.of(
                        "群聊“${data.groupName}”已解除禁言，请规范使用聊天功能。"
                    )
                    item.leftTextColor = R.color.text_color1.resource2Color()
                    items.add(item)
                }
            }
            else -> {
                val item = TextBodyItem.of(
                    "“${data.groupName}”群聊被用户投诉涉嫌违规，请提醒群成员规范使用。"
                )
                item.leftTextColor = R.color.text_color1.resource2Color()
                items.add(item)

                val item1 = TextBodyItem()
                item1.leftContent = "如有疑问可联系客服 000-00000000"
                item1.leftTextColor = R.color.text_color3.resource2Color()
                item1.textSize = R.dimen.sp_14.resource2Dimension()
                items.add(item1)
            }
        }

        return items.toTypedArray()
    }

    override fun onDrawButton(data: RiskContentMsgBean?): Array<out String> {
        return arrayOf()
    }
}
