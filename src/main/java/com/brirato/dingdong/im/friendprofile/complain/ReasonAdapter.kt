/*
 * Shows complaint reasons in a list, one row per reason with its reason text; the constructor
 * copies the given list into a new mutable list for the base adapter.
 */
package com.brirato.dingdong.im.friendprofile.complain

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.im.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.ComplainReasonBean

class ReasonAdapter(data: List<ComplainReasonBean>) : BaseQuickAdapter<ComplainReasonBean, IBaseViewHolder>(R.layout.item_complain_reason, data.toMutableList()){
    override fun convert(holder: IBaseViewHolder, item: ComplainReasonBean) {
        holder.setText(R.id.tvReason, item.reason)
    }
}
