/*
 * Binds each MineOption into an item_mine_option row, putting its name in the text view and its
 * icon drawable resource in the image view.
 */
package com.brirato.dingdong.ui.main.my

import com.brirato.dingdong.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class MineOptionAdapter(data: MutableList<MineOption>) :
    BaseAdapter<MineOption, IBaseViewHolder>(R.layout.item_mine_option, data) {

    override fun convert(holder: IBaseViewHolder, item: MineOption) {
        holder.setText(R.id.tv, item.name)
        holder.setImageResource(R.id.iv, item.icon)
    }

}
