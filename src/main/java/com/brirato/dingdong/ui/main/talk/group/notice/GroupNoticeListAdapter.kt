/*
 * Binds each notice to item_group_notice, showing its creation time and its content converted from
 * HTML. Clicks on clMain and tvDelete go to the activity's child-click listener.
 */
package com.brirato.dingdong.ui.main.talk.group.notice

import com.brirato.dingdong.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_net.network.param.ChatNoticeBean

class GroupNoticeListAdapter(list: MutableList<ChatNoticeBean>?) : BaseAdapter<ChatNoticeBean, IBaseViewHolder>(R.layout.item_group_notice, list){
    init {
        addChildClickViewIds(R.id.clMain)
        addChildClickViewIds(R.id.tvDelete)
    }

    override fun convert(holder: IBaseViewHolder, item: ChatNoticeBean) {
        with(holder) {
            setText(R.id.tvTime, item.createTime)
            setText(R.id.tvContent, StringUtils.html2android(item.content))
            // Hidden unless the activity flagged the record with isOwner.
            setGone(R.id.tvDelete, !item.isOwner)
        }
    }
}
