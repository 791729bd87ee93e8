/*
 * Binds each notice to an item_group_notice row. The row body and both delete views are registered
 * as child click targets, so the activity's child click listener receives taps on them. convert
 * fills in the time, the HTML content converted for display, the author's avatar and name, and the
 * read count. Delete views are hidden unless the activity set isOwner. Every row except the first
 * gets a 12dp top margin.
 */
package com.brirato.dingdong.im.group.notice

import android.view.ViewGroup
import android.widget.ImageView
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.setProfilePhoto
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_net.network.param.ChatNoticeBean

class GroupNoticeListAdapter(data: MutableList<ChatNoticeBean>?) :
    BaseAdapter<ChatNoticeBean, IBaseViewHolder>(R.layout.item_group_notice, data) {

    init {
        addChildClickViewIds(R.id.clMain)
        addChildClickViewIds(R.id.tvDelete)
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: IBaseViewHolder, item: ChatNoticeBean) {
        holder.setText(R.id.tvTime, item.createTime)
        holder.setText(R.id.tvContent, StringUtils.html2android(item.content))
        holder.setGone(R.id.tvDelete, !item.isOwner)
        holder.setGone(R.id.ivDelete, !item.isOwner)
        holder.getView<ImageView>(R.id.ivHead).setProfilePhoto(item.createUserShowAvatar)
        holder.setText(R.id.tvUserName, item.createUserShowName)
        holder.setText(R.id.tvReadNum, item.readCount.toString() + "人已读")
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = if (holder.absoluteAdapterPosition > 0) {
            R.dimen.dp_12.resource2Dimension().toInt()
        } else {
            0
        }
    }
}
