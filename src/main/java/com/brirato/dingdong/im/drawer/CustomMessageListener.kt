/*
 * Callback contract for clicks on custom IM messages. Implementers must handle the app message
 * detail button, while the join-school detail click does nothing by default.
 */
package com.brirato.dingdong.im.drawer

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.brirato.dingdong.im.drawer.bean.AppMessageCommonExtBean
import com.brirato.dingdong.im.drawer.bean.JoinOrNotSchoolMsgBean

interface CustomMessageListener {

    fun onAppMessageDetailButtonClick(applicationMessageExtBean: AppMessageCommonExtBean, messageInfo: MessageInfo)

    fun onJoinSchoolMsgClickDetail(data: JoinOrNotSchoolMsgBean) {
    }
}
