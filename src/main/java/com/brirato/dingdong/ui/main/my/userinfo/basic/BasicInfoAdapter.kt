/*
 * Binds each BasicInfoData into an item_basic_info row: key, value, an arrow shown only when
 * showArrow is set, and a divider line.
 */
package com.brirato.dingdong.ui.main.my.userinfo.basic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.taltatia.library_base.base.IBaseViewHolder

class BasicInfoAdapter(data: List<BasicInfoData>) : BaseQuickAdapter<BasicInfoData, IBaseViewHolder>(R.layout.item_basic_info, data.toMutableList()) {

    override fun convert(holder: IBaseViewHolder, item: BasicInfoData) {
        holder.setText(R.id.tvKey, item.key)
        holder.setText(R.id.tvValue, item.value)
        holder.setGone(R.id.ivArrow, !item.showArrow)
        // The divider is hidden on the last row, so with 3 items the row at position 2 has no
        // line.
        holder.setGone(R.id.vLine, (holder.adapterPosition == data.size - 1))
    }
}
