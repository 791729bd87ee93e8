/*
 * Binds MenuItem rows in radio style. The text is always text_color1. The icon alone shows
 * selection: the skin's selected check drawable when selected, otherwise the plain unselected
 * resource.
 */
package com.brirato.dingdong.dialog

import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.common.R
import com.brirato.dingdong.dialog.bean.MenuItem
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class BottomSelectAdapterRing(data:MutableList<MenuItem>):
        BaseAdapter<MenuItem,IBaseViewHolder>(R.layout.item_bottom_select_ring,data) {
    /**
     * The skinned drawable is loaded lazily, once per adapter, on the first selected bind, when
     * context is available.
     */
    private val checkIcon by lazy { SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected_single)}

    override fun convert(helper: IBaseViewHolder?, item: MenuItem?) {
        helper?.setText(R.id.tvSelect,item?.text)
        if (item?.isSelected == true){
            helper?.setImageDrawable(R.id.ivSelect,checkIcon)
        }else{
            helper?.setImageResource(R.id.ivSelect,R.drawable.check_box_unselected_single)
        }
        // The text colour is the same for both states, so selection shows only through the icon.
        helper?.setTextColor(R.id.tvSelect,context.resources.getColor(R.color.text_color1))
    }
}
