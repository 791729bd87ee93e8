/*
 * Binds a MenuItem to an item_bottom_select row. Each row shows the item's text. Selected rows
 * show the check icon and use the skin's main colour for the text. Other rows hide the icon and
 * use text_color1. BottomSelectListPop uses this adapter for TYPE_HOOK.
 */
package com.brirato.dingdong.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.common.R
import com.brirato.dingdong.dialog.bean.MenuItem
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class BottomSelectAdapter(data:MutableList<MenuItem>):
        BaseAdapter<MenuItem,IBaseViewHolder>(R.layout.item_bottom_select,data) {
    override fun convert(helper: IBaseViewHolder?, item: MenuItem?) {
        helper?.setText(R.id.tvSelect,item?.text)
        val drawable = helper?.getView<ImageView>(R.id.ivSelect)?.drawable
        // The icon is tinted on every bind, even while it is hidden, so it already has the skin
        // colour when the row becomes selected.
        SkinUtil.setDrawableColor(drawable, SkinUtil.getMainColor())
        if (item?.isSelected == true){
            helper?.setVisible(R.id.ivSelect, true)
            helper?.getView<TextView>(R.id.tvSelect)?.setTextColor(SkinUtil.getMainColor())
        }else{
            helper?.setVisible(R.id.ivSelect, false)
            helper?.getView<TextView>(R.id.tvSelect)?.setTextColor(ContextCompat.getColor(context, R.color.text_color1))
        }

    }
}
