/*
 * Builds the card shown when the user has left or joined a school. A msgType of 0 means left, and
 * any other value means joined. The title names the school and the body is one fixed hint. Only
 * msgType 1 gets a detail button, and its click is passed to customMessageListener.
 */
package com.brirato.dingdong.im.drawer.impl

import android.widget.ImageView
import android.widget.TextView
import com.brirato.dingdong.biz.getWorkSpaceName
import com.brirato.dingdong.im.drawer.base.CardMessageBaseDrawer
import com.brirato.dingdong.im.drawer.bean.JoinOrNotSchoolMsgBean
import com.brirato.dingdong.util.gone

class JoinOrNotSchoolDrawer : CardMessageBaseDrawer<JoinOrNotSchoolMsgBean>(){

    override fun onCardButtonClick(position: Int, data: JoinOrNotSchoolMsgBean) {
        customMessageListener.onJoinSchoolMsgClickDetail(data)
    }

    override fun onDrawBody(data: JoinOrNotSchoolMsgBean): Array<BodyItem> {
        return arrayOf(when(data.msgType){
            // The rejoin hint includes the workspace name from getWorkSpaceName.
            0 -> TextBodyItem.of("如需再次加入，请点击底部菜单[${getWorkSpaceName()}]选择右上角[加入学校]申请加入，或联系组织管理员进行操作。")
            else -> TextBodyItem.of("点击[查看详情]可查看组织信息。如非组织成员，可选择退出。")
        })
    }

    override fun onDrawButton(data: JoinOrNotSchoolMsgBean): Array<String> {
        return when(data.msgType){
            // Other values, including 0, get no button.
            1 -> arrayOf("查看详情")
            else -> emptyArray()
        }
    }

    override fun onDrawCardIcon(ivIcon: ImageView, data: JoinOrNotSchoolMsgBean) { ivIcon.gone() }

    override fun onDrawTitle(tvMessageTitle: TextView, data: JoinOrNotSchoolMsgBean) {
        tvMessageTitle.text = "您已" + when(data.msgType){
            0 -> "退出"
            else -> "加入"
        } + data.schoolName
        // Lifts the line limit so that a long school name wraps in full.
        tvMessageTitle.maxLines = Int.MAX_VALUE
    }



}
