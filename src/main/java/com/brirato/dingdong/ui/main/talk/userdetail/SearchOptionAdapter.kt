/*
 * Shows each search option as its name text beside its icon drawable, using the item_chat_content
 * layout.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import com.brirato.dingdong.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class SearchOptionAdapter(data: MutableList<IconAndName>) :
    BaseAdapter<IconAndName, IBaseViewHolder>(R.layout.item_chat_content, data) {
    override fun convert(holder: IBaseViewHolder, item: IconAndName) {
        holder.setText(R.id.tv, item.name)
        holder.setImageResource(R.id.iv, item.icon)
    }

}
