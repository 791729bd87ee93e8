/*
 * Binds each conversation to a forward-target row. The row shows the title, a checkbox drawn from
 * isTargetSelected, and a group or single-chat avatar. It also shows a preview of the last
 * message. The checkbox is hidden unless isSelectable is true. When the conversation has the
 * do-not-disturb icon and unread messages, the preview gets the unread count in front.
 */
package com.brirato.dingdong.org.ui

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class RecentConversationAdapter2(data: List<ConversationInfo>) :
    BaseAdapter<ConversationInfo, IBaseViewHolder>(R.layout.item_forward_target, data){

    /**
     * The setter redraws every row, so checkbox visibility follows the new value at once.
     */
    var isSelectable = false
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun convert(holder: IBaseViewHolder, item: ConversationInfo) {
        val tvIdentity = holder.getView(R.id.tvIdentity) as TextView

        holder.setText(R.id.tvName, item.title)

        holder.setImageDrawable(
            R.id.ivSelect,
            if (item.isTargetSelected) SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected)
            else ContextCompat.getDrawable(context, R.drawable.check_box_unselected)
        )

        // setGone(true) hides the checkbox, so it shows only when isSelectable is true.
        holder.setGone(R.id.ivSelect, !isSelectable)

        val headIv = holder.getView(R.id.ivHead) as ImageView
        //加载头像
        if (item.isGroup) {//群聊
            GlideUtil.setImageErrorHolder(headIv, item.headUrl, R.drawable.avatar_male_qunzu)
        } else {//单聊
            GlideUtil.setImageHeader(headIv, item.headUrl)
        }

        // Cleared first because rows are recycled. Without this, a conversation with no last
        // message would show the previous row's preview.
        tvIdentity.text = ""
        //加载最后一条消息的内容
        item.lastMessage?.let {
            // Custom messages are turned into a summary by Regular.analysisCustomMsgTips. Other
            // types use extra, escaped and run through the emoji check.
            if (it.msgType == MessageInfo.MSG_TYPE_CUSTOM) {
                tvIdentity.text = Regular.analysisCustomMsgTips(it.timMessage.customElem as V2TIMCustomElem)
            } else it.extra?.let {
                // Angle brackets are escaped before Html.fromHtml, so tags typed in a message show
                // literally. For example "a<b>" becomes "a&lt;b&gt;".
                var source = it.toString()
                source = source.replace("<", "&lt;")
                source = source.replace(">", "&gt;")
                tvIdentity.text =
                    Html.fromHtml(ConversationCommonHolder.emojiJudge(source))
            }
        }

        // 免打扰的处理
        if (item.isShowDisturbIcon && item.unRead > 0) {
            // Adds the count in front of the preview. For example, unRead 3 and "hi" give "[3条]
            // hi".
            tvIdentity.text?.let {
                val str = it.toString()
                tvIdentity.text = "[" + item.unRead + "条] " + str
            }
        }
    }
}
