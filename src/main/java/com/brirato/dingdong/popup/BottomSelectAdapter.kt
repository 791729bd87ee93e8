/*
 * Binds each row of a single-choice menu list. The check icon is tinted with the skin's main
 * colour, and only the selected item shows that icon and uses main-colour text. Every other row
 * hides the icon and uses the plain title colour.
 */
package com.brirato.dingdong.popup

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brirato.dingdong.R
import com.brirato.dingdong.dialog.bottommenu.MenuItem
import com.brirato.dingdong.util.SkinUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

/**
 * These are type codes read by BottomSelectListPop: TYPE_HOOK picks this adapter, and any other
 * value picks the ring-style one.
 */
const val TYPE_HOOK = 20
const val TYPE_RING = 21

class BottomSelectAdapter(data: MutableList<MenuItem>) :
    BaseAdapter<MenuItem, IBaseViewHolder>(R.layout.item_bottom_select, data) {

    override fun convert(holder: IBaseViewHolder?, item: MenuItem?) {
        holder?.setText(R.id.tvSelect, item?.text)
        // The icon's drawable is tinted on every bind, selected or not, so it already has the skin
        // colour when it is made visible.
        val d = holder?.getView<ImageView?>(R.id.ivSelect)?.drawable
        SkinUtil.setDrawableColor(d, SkinUtil.getMainColor())
        // A null item counts as unselected.
        if (item != null && item.isSelected) {
            holder?.setVisible(R.id.ivSelect, true)
            holder?.getView<TextView?>(R.id.tvSelect)?.setTextColor(SkinUtil.getMainColor())
        } else {
            holder?.setVisible(R.id.ivSelect, false)
            holder?.getView<TextView?>(R.id.tvSelect)?.setTextColor(
                ContextCompat.getColor(
                    context, R.color.black_title_text
                )
            )
        }
    }
}
