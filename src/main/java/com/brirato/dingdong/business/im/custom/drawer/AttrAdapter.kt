/*
 * Binds each attribute string to an item_attr row whose root is cast to TextView. The text is
 * colored from the skin's main and light main colors.
 */
package com.brirato.dingdong.business.im.custom.drawer

import android.widget.TextView

import com.brirato.dingdong.R
import com.brirato.dingdong.biz.skin.SkinUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

internal class AttrAdapter(data: List<String>) : BaseAdapter<String, IBaseViewHolder>(R.layout.item_attr, data) {
    override fun convert(holder: IBaseViewHolder, item: String?) {
        holder.itemView
            .let { it as TextView }
            .apply {
                // Text longer than five characters is cut to its first five; shorter or null text
                // is kept as is.
                text = if (item != null && item.length > 5) {
                    item.substring(0, 5)
                } else item
                setTextColor(SkinUtil.getMainColor())
                setBackgroundColor(SkinUtil.getLightMainColor())
            }
    }
}
