/*
 * Single-choice radio list of IdNameItem options. A click that is not a fast repeat and not on the
 * already selected row marks only that item selected and clears all others, then rebinds every
 * row. The selected radio icon comes from SkinUtil as a skinned svg; the unselected one is a plain
 * resource.
 */
package app.adapter.schedule

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.schedule.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.FastClickUtil

class ScheduleRepeatAdapter2(data: MutableList<IdNameItem>?) :
    BaseAdapter<IdNameItem, IBaseViewHolder>(R.layout.item_dialog_schedule_repeat, data) {
    override fun convert(holder: IBaseViewHolder, item: IdNameItem) {
        val ivListDialogRadio =
            holder.getView<ImageView>(R.id.ivListDialogRadio)
        val tvListDialogTitle =
            holder.getView<TextView>(R.id.tvListDialogTitle)
        // The listener is set again on every bind so it captures the item now shown in this
        // recycled row.
        holder.itemView.setOnClickListener { v: View ->
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (item.isSelected) {
                return@setOnClickListener
            }
            for (current in data) {
                // Matching uses data-class equality on all three fields, so a duplicate entry with
                // the same id and name is selected too.
                current.isSelected = current == item
            }
            // The previously selected row may be anywhere, so the whole range is redrawn.
            notifyItemRangeChanged(0, data.size)
        }
        if (item.isSelected) {
            ivListDialogRadio.setImageDrawable(
                SkinUtil.getSvgDrawable(
                    context,
                    R.drawable.butn_radio_act
                )
            )
        } else {
            ivListDialogRadio.setImageResource(R.drawable.butn_radio_default)
        }
        tvListDialogTitle.text = item.name
    }
}
