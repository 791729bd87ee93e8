/*
 * Shows each chat media message as a grid cell by building the chat module's own message holder
 * for that message type, moving its view into the cell and hiding every chat decoration such as
 * icons, names, status and time. Sizing is deferred until the cell has been laid out, because the
 * holder's views are stretched to the cell's measured width and height. Image holders also stretch
 * the image and its parent, which together with the content frame lose a small margin at the
 * bottom.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import android.view.View
import android.view.ViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageEmptyHolder
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageImageHolder
import com.brirato.dingdong.R
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class ChatMediaAdapter(mutableList: MutableList<ChatMediaBean>) :
    BaseAdapter<ChatMediaBean, IBaseViewHolder>(R.layout.item_media, mutableList) {

    override fun convert(holder: IBaseViewHolder, item: ChatMediaBean) {
        //复用MessageBaseHolder展示图片/文件/视频内容
        val itemView = holder.itemView as ViewGroup
        val messageInfo = item.messageInfo
        //根据数据类型，构造一个对应的Holder
        val h = MessageBaseHolder.Factory.getInstance(itemView, MessageListAdapter(), messageInfo.msgType)
        (h as MessageBaseHolder).layoutViews(messageInfo, 1)
        // Removes whatever the cell held, including a message view added by an earlier bind of
        // this recycled cell, so only one message view is ever shown.
        itemView.removeAllViews()
        //将h视图添加到itemView中
        itemView.addView(h.itemView)
        // 将icon隐藏
        h as MessageContentHolder
        h.leftUserIcon.visibility = View.GONE
        h.rightUserIcon.visibility = View.GONE
        // 隐藏名称
        h.usernameText.visibility = View.GONE
        // 隐藏状态图标
        h.statusImage.visibility = View.GONE
        // 关闭已读
        h.isReadText.visibility = View.GONE
        // 隐藏语音未读标记
        h.unreadAudioText.visibility = View.GONE
        // 隐藏时间
        h.chatTimeText.visibility = View.GONE

        // 去除内边距
        h.itemView.setPadding(0, 0, 0, 0)
        (h as MessageEmptyHolder).msgContentFrame.setPadding(0, 0, 0, 0)

        //布局完成后按条目尺寸撑满内容
        holder.itemView.post {
            // Runs in post because the cell's width and height are only known after layout, and
            // copying them earlier would collapse the message views.
            h.itemView.expand2View(holder.itemView)
            h.msgContentLinear.expand2View(holder.itemView)
            h.msgContentFrame.expand2View(holder.itemView, true)
            if (h is MessageImageHolder) {
                val r = h.contentImage.parent as ViewGroup
                r.expand2View(holder.itemView,true)
                h.contentImage.expand2View(holder.itemView,true)
            }
        }
    }

    /**
     * Copies the target's width and height into this view's layout params. With reduce set, the
     * height is cut by the dp_5 dimension, so a 300 px cell gives 300 minus that value.
     * Reassigning layoutParams makes the view request a new layout.
     */
    private fun View.expand2View(v: View, reduce:Boolean = false) {
        layoutParams.apply {
            width = v.width
            height = v.height - if(reduce) resource2Dimension(R.dimen.dp_5).toInt() else 0
        }.let {
            layoutParams = it
        }
    }

}
