/*
 * Binds BasicInfoData rows to key and value text, hiding the arrow when showArrow is false and
 * hiding the divider on the last row.
 */
package com.brirato.dingdong.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.my.R
import com.taltatia.library_base.base.IBaseViewHolder

class BasicInfoAdapter(data: List<BasicInfoData>) :
    BaseQuickAdapter<BasicInfoData, IBaseViewHolder>(R.layout.item_basic_info, data.toMutableList()) {
    override fun convert(holder: IBaseViewHolder, item: BasicInfoData) {
        holder.setText(R.id.tvKey, item.key)
        holder.setText(R.id.tvValue, item.value)
        holder.setGone(R.id.ivArrow, !item.showArrow)
        // With 3 rows, only position 2 equals size - 1, so only that row's divider is gone.
        holder.setGone(R.id.vLine, holder.adapterPosition == data.size - 1)
    }
}
