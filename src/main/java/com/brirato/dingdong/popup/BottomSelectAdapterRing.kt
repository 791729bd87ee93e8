/*
 * Binds rows of the ring-style single-choice list. A selected item gets the skin-coloured checked
 * drawable and any other item gets the plain unchecked resource. Every row's text uses one fixed
 * colour whatever its selection.
 */
package com.brirato.dingdong.popup

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.brirato.dingdong.R
import com.brirato.dingdong.dialog.bottommenu.MenuItem
import com.brirato.dingdong.util.SkinUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class BottomSelectAdapterRing(data: MutableList<MenuItem>) : BaseAdapter<MenuItem,
        IBaseViewHolder>
    (R.layout.item_bottom_select_ring, data) {
    // Built on first use, once the adapter has a context
    private val sd: VectorDrawableCompat by lazy {
        SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected_single)
    }
    override fun convert(holder: IBaseViewHolder?, item: MenuItem?) {
        holder?.setText(R.id.tvSelect, item?.text)
        // A null item falls to the else branch and gets the unchecked icon.
        if (item != null && item.isSelected) {
            holder?.setImageDrawable(R.id.ivSelect, sd)
        }else{
            holder?.setImageResource(R.id.ivSelect, R.drawable.check_box_unselected_single)
        }
        // The colour is applied on every bind, so recycled rows never keep an earlier colour.
        holder?.setTextColor(R.id.tvSelect, context.resources.getColor(R.color.text_color1))
    }
}
