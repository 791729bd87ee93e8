/*
 * Binds each dated group to a nested three-column grid of its media messages. The inner list gets
 * a new ChatMediaAdapter over a copy of the group's list on every bind.
 */
package com.brirato.dingdong.im.userdetail

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.component.GridSpacingItemDecoration

class ChatMediaGroupAdapter(mutableList: MutableList<ChatMediaGroupBean>) :
    BaseAdapter<ChatMediaGroupBean, IBaseViewHolder>(R.layout.item_media_group, mutableList) {

    override fun convert(holder: IBaseViewHolder, item: ChatMediaGroupBean) {
        holder.getView<RecyclerView>(R.id.rvMedia).run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = ChatMediaAdapter(item.media.toMutableList())
            // Recycled holders keep their decoration, so adding one only when none exists stops
            // the spacing from stacking up across rebinds.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpacingItemDecoration(0, resource2Dimension(R.dimen.dp_4).toInt(), false))
            }
        }
    }
}
