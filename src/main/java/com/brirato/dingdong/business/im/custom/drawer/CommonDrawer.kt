/*
 * Deprecated card drawer for app messages whose look depends only on type. Types 20, 23 and 24 get
 * their own title and icon. Any other type gets the unknown title and the default head icon. The
 * body shows description and date, and one detail button is shown.
 */
package com.brirato.dingdong.business.im.custom.drawer

import android.widget.ImageView
import android.widget.TextView

import com.brirato.dingdong.R
import com.brirato.dingdong.business.im.custom.drawer.common.AppMessageBaseDrawer
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer
import com.brirato.dingdong.business.im.custom.messagebean.CommonExtBean
import com.brirato.dingdong.util.resourceString

/**
 * @Description: 通用应用消息
 *
 */
@Deprecated("应用消息统一走AppMessageCommonDrawer")
class CommonDrawer : AppMessageBaseDrawer<CommonExtBean>() {

    override fun customUserAvatar(imageView: ImageView) {
        imageView.setImageResource(getResourceByType())
    }

    /**
     * The title comes from type, not from data, so a null bean still gets a title.
     */
    override fun onDrawTitle(tvMessageTitle: TextView, data: CommonExtBean?) {
        tvMessageTitle.text = resourceString(
            when (type) {
                20 -> R.string.visitor_appointment
                23 -> R.string.logistics_evaluation
                24 -> R.string.wages
                else -> R.string.unknown
            }
        )
    }

    override fun onDrawBody(data: CommonExtBean): Array<CardMessageBaseDrawer.BodyItem> {
        return arrayOf(
            CardMessageBaseDrawer.TextBodyItem.of(data.description),
            CardMessageBaseDrawer.TextBodyItem.of(data.date)
        )
    }

    override fun onDrawButton(data: CommonExtBean?): Array<String> {
        return arrayOf(getString(R.string.check_detail))
    }

    override fun onDrawCardIcon(ivIcon: ImageView, data: CommonExtBean?) {
        ivIcon.setImageResource(getResourceByType())
    }


    /**
     * The avatar and the card icon both use this function, so they always show the same image for
     * a given type.
     */
    private fun getResourceByType() = when (type) {
        23 -> R.drawable.ic_logistics
        24 -> R.drawable.ic_salary
        20 -> R.drawable.ic_visitor
        else -> R.drawable.ic_app_message_head_n
    }

}
