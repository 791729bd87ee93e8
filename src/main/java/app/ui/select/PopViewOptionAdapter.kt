/*
 * Lists options by name with a marker per row: radio icons when multiple is false, check boxes
 * when true. Selected rows get a skinned SVG drawable from SkinUtil, unselected rows a plain
 * resource. Selection state lives in each bean's isSelected and is only read here, so the marker
 * changes only when that flag changes and the row is bound again.
 */
package app.ui.select

import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.creategroup.type.PopViewOptionAdapterBean
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class PopViewOptionAdapter(data: MutableList<PopViewOptionAdapterBean>?, private val multiple: Boolean)
    : BaseAdapter<PopViewOptionAdapterBean, IBaseViewHolder>(R.layout.im_item_pop_view_option, data) {

    override fun convert(holder: IBaseViewHolder, item: PopViewOptionAdapterBean) {
        holder.setText(R.id.tvListDialogTitle, item.name)
        // Both branches set the same ImageView, so every bind overwrites the icon left by a
        // recycled row.
        if (!multiple) {
            //单选
            if (item.isSelected) {
                holder.setImageDrawable(
                    R.id.ivListDialogRadio,
                    SkinUtil.getSvgDrawable(
                        context,
                        R.drawable.butn_radio_act
                    )
                )
            } else {
                holder.setImageResource(
                    R.id.ivListDialogRadio,
                    R.drawable.butn_radio_default
                )
            }
        } else {
            //复选
            if (item.isSelected) {
                holder.setImageDrawable(
                    R.id.ivListDialogRadio,
                    SkinUtil.getSvgDrawable(
                        context,
                        R.drawable.check_box_selected
                    )
                )
            } else {
                holder.setImageResource(
                    R.id.ivListDialogRadio,
                    R.drawable.check_box_unselected
                )
            }
        }
    }
}
