/*
 * Renders each chat message as a grid cell by building the chat UI kit's message holder for its
 * type inside the cell and hiding the chat chrome. The holder is recreated on every bind and
 * replaces the cell's children. Once the cell has been laid out, posted code sizes the holder's
 * views to the cell, and image holders request a rebind when their image loads.
 */
package com.brirato.dingdong.im.userdetail

import android.view.View
import android.view.ViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageEmptyHolder
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageImageHolder
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class ChatMediaAdapter(mutableList: MutableList<ChatMediaBean>) :
    BaseAdapter<ChatMediaBean, IBaseViewHolder>(R.layout.item_media, mutableList) {

    override fun convert(holder: IBaseViewHolder, item: ChatMediaBean) {
        val viewGroup = holder.itemView as ViewGroup
        val msgInfo = item.messageInfo
        // The factory picks the holder class from msgType; each bind gets a fresh holder and a
        // fresh MessageListAdapter.
        val viewHolder = MessageBaseHolder.Factory.getInstance(viewGroup, MessageListAdapter(), msgInfo.msgType)
        (viewHolder as MessageBaseHolder).layoutViews(msgInfo, 1)
        viewGroup.removeAllViews()
        viewGroup.addView(viewHolder.itemView)
        val messageContentHolder = viewHolder as MessageContentHolder
        // Hides the avatars, name, status, read markers, unread-audio mark and time so only the
        // message body shows.
        messageContentHolder.leftUserIcon.visibility = View.GONE
        messageContentHolder.rightUserIcon.visibility = View.GONE
        messageContentHolder.usernameText.visibility = View.GONE
        messageContentHolder.statusImage.visibility = View.GONE
        messageContentHolder.isReadText.visibility = View.GONE
        messageContentHolder.tvReadNum.visibility = View.GONE
        messageContentHolder.unreadAudioText.visibility = View.GONE
        messageContentHolder.chatTimeText.visibility = View.GONE
        if (viewHolder is MessageImageHolder) {
            // Rebinds this cell after the image loads, so the posted sizing runs again against the
            // final content.
            viewHolder.setLoadImageCallback { notifyItemChanged(holder.adapterPosition) }
        }
        viewHolder.itemView.setPadding(0, 0, 0, 0)
        val messageEmptyHolder = viewHolder as MessageEmptyHolder
        messageEmptyHolder.msgContentFrame.setPadding(0, 0, 0, 0)
        // Posted so the cell has been measured first; before layout its width and height read as
        // zero.
        holder.itemView.post {
            //fill the gap
            viewHolder.itemView.matchHeight(holder.itemView, false)
            messageContentHolder.msgContentLinear.matchHeight(holder.itemView, false)
            messageEmptyHolder.msgContentFrame.matchHeight(holder.itemView, true)
            if (viewHolder is MessageImageHolder) {
                (viewHolder.contentImage.parent as ViewGroup).matchHeight(holder.itemView, true)
                viewHolder.contentImage.matchHeight(holder.itemView, true)
            }
        }
    }

    /**
     * specifying height in gridView
     */
    fun View.matchHeight(view: View, shrink: Boolean) {
        // Copies the given view's size onto this view, minus the dp_5 dimension in height when
        // shrink is true; if dp_5 resolves to 10 px, a 120 px cell gives 110 px.
        with(this.layoutParams) {
            width = view.width
            height = view.height - (if (shrink) resource2Dimension(R.dimen.dp_5).toInt() else 0)
            this@matchHeight.layoutParams = this
        }
    }
}
