/*
 * Lists complaint reasons as text rows, putting each bean's reason into tvReason.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.ComplainReasonBean

class ReasonAdapter(data: List<ComplainReasonBean>) :
    BaseQuickAdapter<ComplainReasonBean, IBaseViewHolder>(R.layout.item_complain_reason, data.toMutableList()) {
    override fun convert(holder: IBaseViewHolder, item: ComplainReasonBean) {
        holder.setText(R.id.tvReason, item.reason)
    }
    
}
