package com.brirato.dingdong.im.group.chat

import com.brirato.dingdong.im.MFAD
import com.brirato.dingdong.im.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatia.library_base.base.IBaseViewHolder

/**
 * The menu shown on a long press on a member's avatar in a group chat (popupMenuItems).
 */
class LongPressHeadAdapter :
    BaseQuickAdapter<MFAD, IBaseViewHolder>(R.layout.item_head_long_press, popupMenuItems.toMutableList()) {
    override fun convert(holder: IBaseViewHolder, item: MFAD) {
        holder.setText(R.id.tvScan, item.name)
    }
}
