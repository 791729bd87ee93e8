/*
 * Binds FilterBean items into filter chips for a list adapter, setting the label and icon and
 * switching the text color and outlined background on the item's selected flag.
 */
package com.brirato.dingdong.ui.main.talk.chat

import androidx.core.content.ContextCompat
import com.brirato.dingdong.im.chat.FilterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.taltatia.library_base.base.IBaseViewHolder

class ChatMessageFilterAdapter(data: MutableList<FilterBean>?) :
    BaseQuickAdapter<FilterBean, IBaseViewHolder>(R.layout.item_app_message_filter, data) {
    override fun convert(holder: IBaseViewHolder, item: FilterBean) {
        holder.setText(R.id.tvName, item.name)
        holder.setImageResource(R.id.ivIcon, item.icon)
        // Both branches set the color and the background because list rows are reused, so a row
        // bound to an unselected item would otherwise keep a previous item's highlight.
        if (item.selected) {
            holder.setTextColor(R.id.tvName, ContextCompat.getColor(holder.itemView.context, R.color.default_blue))
            holder.itemView.setBackgroundResource(R.drawable.shape_bg_alpha0_stroke_4c6afe_16_1)
        } else {
            holder.setTextColor(R.id.tvName, ContextCompat.getColor(holder.itemView.context, R.color.text_color2))
            holder.itemView.setBackgroundResource(R.drawable.shape_bg_alpha0_stroke_dadce6_16_1)
        }
    }
}
