/*
 * Renders a generic app message as a card whose body is one text row holding the date, whose title
 * shows the description, and whose card icon is hidden. A detail button is offered only when the
 * bean reports existing details. Its click passes the bean and the current message info to the
 * custom message listener. The avatar and sender name come from the custom data's image link and
 * app name instead of the sender's profile.
 */
package com.brirato.dingdong.im.drawer.impl

import android.widget.ImageView
import android.widget.TextView
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer
import com.brirato.dingdong.im.drawer.bean.AppMessageCommonExtBean
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension

class AppMessageCommonDrawer : CardMessageBaseDrawer<AppMessageCommonExtBean>() {
    override fun onDrawBody(data: AppMessageCommonExtBean): Array<BodyItem> = arrayOf(TextBodyItem.of(
        data.date,
        null,
        R.color.text_color2.resource2Color(),
        0,
        R.dimen.sp_16.resource2Dimension()
    ))

    override fun onDrawTitle(tvMessageTitle: TextView, data: AppMessageCommonExtBean) {
        tvMessageTitle.text = data.description
        // Int.MAX_VALUE lifts any line cap, so a long description wraps in full instead of being
        // cut off.
        tvMessageTitle.maxLines = Int.MAX_VALUE
    }

    override fun onDrawCardIcon(ivIcon: ImageView, data: AppMessageCommonExtBean) {
        ivIcon.gone()
    }

    override fun onDrawButton(data: AppMessageCommonExtBean?): Array<String> {
        // A null bean or existDetails false yields an empty array, which means no button row for
        // this card.
        if (data == null || !data.existDetails) return arrayOf()
        return arrayOf(getString(R.string.check_detail))
    }

    /**
     * Position is ignored because at most one button is ever produced.
     */
    override fun onCardButtonClick(position: Int, data: AppMessageCommonExtBean) {
        customMessageListener?.onAppMessageDetailButtonClick(data, messageInfo)
    }

    override fun customUserAvatar(imageView: ImageView): Boolean {
        GlideUtil.setImage(imageView, customData.imageLink)
        // Returning true tells the caller the avatar has already been set here.
        return true
    }

    override fun customUsername(): String {
        return customData.appName
    }

}
