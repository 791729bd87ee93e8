package com.brirato.dingdong.business.im.custom

import com.brirato.dingdong.business.im.custom.messagebean.AppMessageCommonExtBean

/**
 * 自定义消息监听器
 *
 */
interface CustomMessageListener {
    /**
     * 应用中心消息的详情按钮点击事件
     *
     * @param applicationMessageExtBean extBean
     */
    fun onAppMessageDetailButtonClick(applicationMessageExtBean: AppMessageCommonExtBean)
}
