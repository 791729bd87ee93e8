/*
 * Binds schedule repeat options as a single-choice radio list. Each row shows its title and a
 * round radio icon, tinted with the skin's main color when selected. Clicking a row that isn't
 * selected makes it the only selected bean in the data list, rebinds every row, then reports the
 * chosen bean to the optional callback.
 */
package com.brirato.dingdong.schedule.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.presenter.ScheduleRepeatBean
import com.brirato.dingdong.util.color
import com.brirato.dingdong.util.resourceToVector
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.FastClickUtil

@SuppressLint("NonConstantResourceId")
class ScheduleRepeatAdapter(data: MutableList<ScheduleRepeatBean>,
                            private val onSelectItemCallback: ((bean: ScheduleRepeatBean?) -> Unit)? = null) :
    BaseAdapter<ScheduleRepeatBean, IBaseViewHolder>(R.layout.item_dialog_schedule_repeat, data) {


    /**
     * A null bean or null view is skipped. A selected icon gets the tint, and an unselected one is
     * shown as its resource draws it.
     */
    private fun updateItemView(titleView: TextView?, iconView: ImageView?, bean: ScheduleRepeatBean?) {
        if (null != bean) {
            if (null != iconView) {
                iconView.setImageDrawable(when {
                    bean.isSelected -> {
                        resourceToVector(R.drawable.butn_radio_act)?.color(SkinUtil.getMainColor())
                    }
                    else -> {
                        resourceToVector(R.drawable.butn_radio_default)
                    }
                })
            }
            if (null != titleView) {
                titleView.text = bean.title
            }
        }
    }

    override fun convert(holder: IBaseViewHolder, item: ScheduleRepeatBean?) {
        val iconView: ImageView = holder.getView(R.id.ivListDialogRadio)
        val titleView: TextView = holder.getView(R.id.tvListDialogTitle)
        // The listener is set again on each bind, so it always refers to the row's current item
        // and the current data list.
        holder.itemView.setOnClickListener {
            // Single choice: clicking the already selected item does nothing
            if (!FastClickUtil.isFastClick() && (item?.isSelected != true || false)) {
                // Each bean is set to whether it equals the clicked item, e.g. clicking the third
                // of four rows leaves only the third selected.
                for (bean in data) {
                    bean.isSelected = bean == item
                }
                // Every row is redrawn, not just the old and new choices, so all icons match the
                // data.
                notifyItemRangeChanged(0, data.size)
                // The callback runs after the data is updated, so it sees the final selection.
                onSelectItemCallback?.invoke(item)
            }
        }
        updateItemView(titleView, iconView, item)
    }
}
