/*
 * Lists the chat search options, showing each IconAndName's name and icon drawable in an
 * item_chat_content row.
 */
package com.brirato.dingdong.im.userdetail

import com.brirato.dingdong.im.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

/**
 * 聊天搜索内容选项适配器
 * @param data MutableList<IconAndName>
 * @constructor
 */
class SearchOptionAdapter(data: MutableList<IconAndName>) :
    BaseAdapter<IconAndName, IBaseViewHolder>(R.layout.item_chat_content, data) {
    override fun convert(holder: IBaseViewHolder, item: IconAndName) {
        holder.setText(R.id.tv, item.name)
        holder.setImageResource(R.id.iv, item.icon)
    }
}
