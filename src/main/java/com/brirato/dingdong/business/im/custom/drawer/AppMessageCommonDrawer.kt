/*
 * Fills the card that CardMessageBaseDrawer lays out for a common app-center message from
 * AppMessageCommonExtBean. The app name becomes the title, description and date become two text
 * rows, and one detail button is shown. The image link is used as both the card icon and the
 * avatar. Pressing the button passes the bean to customMessageListener, if one is set.
 */
package com.brirato.dingdong.business.im.custom.drawer

import android.widget.ImageView
import android.widget.TextView

import com.brirato.dingdong.R
import com.brirato.dingdong.business.GlideUtil
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer
import com.brirato.dingdong.business.im.custom.messagebean.AppMessageCommonExtBean

/**
 * 应用中心消息:通用消息绘制类
 *
 */
class AppMessageCommonDrawer : CardMessageBaseDrawer<AppMessageCommonExtBean>() {

    override fun onDrawTitle(tvMessageTitle: TextView, data: AppMessageCommonExtBean) {
        tvMessageTitle.text = data.appName
    }

    override fun onDrawBody(data: AppMessageCommonExtBean): Array<BodyItem> {
        return arrayOf(
            TextBodyItem.of(data.description),
            TextBodyItem.of(data.date)
        )
    }


    override fun onDrawButton(data: AppMessageCommonExtBean?): Array<String> {
        return arrayOf(getString(R.string.check_detail))
    }

    override fun onDrawCardIcon(ivIcon: ImageView, data: AppMessageCommonExtBean) {
        GlideUtil.setImage(ivIcon, data.imageLink)
    }

    override fun customUserAvatar(imageView: ImageView) {
        GlideUtil.setImage(imageView, customData.imageLink)
    }

    /**
     * position is ignored because onDrawButton returns only one button.
     */
    override fun onCardButtonClick(position: Int, data: AppMessageCommonExtBean) {
        customMessageListener?.onAppMessageDetailButtonClick(data)
    }


}
