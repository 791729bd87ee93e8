/*
 * Holds type codes for MineOption.type, plus an adapter that shows each option's name and icon
 * with a split line between rows.
 */
package com.brirato.dingdong.my.adapter

import com.brirato.dingdong.my.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

const val MINE_OPTION_TYPE_FAMILY = 1
const val MINE_OPTION_TYPE_SERVICE = 2
const val MINE_OPTION_TYPE_SETTING = 3

class MineOptionAdapter(data: List<MineOption>) :
    BaseAdapter<MineOption, IBaseViewHolder>(R.layout.item_mine_option, data) {
    override fun convert(holder: IBaseViewHolder, item: MineOption) {
        holder.setText(R.id.tv, item.name)
        holder.setImageResource(R.id.iv, item.icon)
        // The line shows on every row but the last: with 4 options, positions 0 to 2 show it.
        holder.setVisible(R.id.vSplitLine, holder.adapterPosition < data.size - 1)
    }
}
