/*
 * Shows each search history entry as a chip with a light grey, rounded background. Text longer
 * than eight characters is shortened to fit the chip.
 */
package com.brirato.dingdong.im.search

import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.DrawableHelper

class SearchHistoryAdapter(data: MutableList<SearchHistoryBean>) :
    BaseAdapter<SearchHistoryBean, IBaseViewHolder>(R.layout.item_search_history, data) {

    override fun convert(holder: IBaseViewHolder, item: SearchHistoryBean) {
        var content = item.content


        // A label of 9 or more characters shows its first 7 plus "...", so "abcdefghij" becomes
        // "abcdefg...". Exactly 8 characters are shown in full.
        if (content.length > 8) {
            content = content.substring(0, 7)+"..."
        }

        holder.setText(R.id.tv, content)



        holder.itemView.background = DrawableHelper.getShapeDrawable(
            resource2Color(R.color.color_f5f6f7),
            resource2Dimension(R.dimen.dp_4)
        )
    }
}
