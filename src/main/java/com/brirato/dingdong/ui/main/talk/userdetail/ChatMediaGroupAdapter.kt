/*
 * Renders one dated section per group, each holding a nested three-column grid of that group's
 * media, with a new ChatMediaAdapter built on every bind.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.R
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.component.GridSpacingItemDecoration

class ChatMediaGroupAdapter(mutableList: MutableList<ChatMediaGroupBean>) :
    BaseAdapter<ChatMediaGroupBean, IBaseViewHolder>(R.layout.item_media_group, mutableList) {

    override fun convert(holder: IBaseViewHolder, item: ChatMediaGroupBean) {
        holder.setText(R.id.tvDateTime, item.dateTime)
        (holder.getView(R.id.rvMedia) as RecyclerView).run {
            layoutManager = GridLayoutManager(context,3)
            adapter = ChatMediaAdapter(item.media.toMutableList())
            // The nested RecyclerView is reused across binds, so the spacing decoration is added
            // only once; adding it on each bind would stack the spacing again every time.
            if (itemDecorationCount == 0){
                addItemDecoration(GridSpacingItemDecoration(0,resource2Dimension(R.dimen.dp_4).toInt(),false))
            }
        }
    }
}
