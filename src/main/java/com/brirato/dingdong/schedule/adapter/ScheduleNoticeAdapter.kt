/*
 * Binds schedule reminder rows as independent checkboxes. Each row shows the bean's title and a
 * rectangle radio icon, tinted with the skin's main color when selected. A click flips that bean's
 * isSelected in the data list and redraws only that row, so any number of reminders can be
 * selected at once.
 */
package com.brirato.dingdong.schedule.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.presenter.ScheduleRemindBean
import com.brirato.dingdong.util.color
import com.brirato.dingdong.util.resourceToVector
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.FastClickUtil

@SuppressLint("NonConstantResourceId")
class ScheduleNoticeAdapter(data: MutableList<ScheduleRemindBean>) :
    BaseAdapter<ScheduleRemindBean, IBaseViewHolder>(R.layout.item_dialog_schedule_repeat, data) {


    /**
     * A null bean leaves both views untouched, and each null view is skipped on its own.
     */
    private fun updateItemView(titleView: TextView?, iconView: ImageView?, bean: ScheduleRemindBean?) {
        if (null != bean) {
            if (null != iconView) {
                iconView.setImageDrawable(when {
                    bean.isSelected -> {
                        // If resourceToVector returns null, the safe call passes null and the icon
                        // is cleared.
                        resourceToVector(R.drawable.radio_rectangle_on)?.color(SkinUtil.getMainColor())
                    }
                    else -> {
                        resourceToVector(R.drawable.radio_rectangle_off)
                    }
                })
            }
            if (null != titleView) {
                titleView.text = bean.title
            }
        }
    }

    override fun convert(holder: IBaseViewHolder, item: ScheduleRemindBean?) {
        val iconView: ImageView = holder.getView(R.id.ivListDialogRadio)
        val titleView: TextView = holder.getView(R.id.tvListDialogTitle)
        // The listener is replaced on every rebind, so a recycled row always toggles the bean it
        // currently shows.
        holder.itemView.setOnClickListener {
            // Taps that FastClickUtil reports as too fast are ignored.
            if (!FastClickUtil.isFastClick()) {
                // The selection is flipped in place, e.g. false becomes true. Other rows are not
                // touched, unlike the single-choice repeat adapter.
                item?.isSelected = !(item?.isSelected ?: false)
                updateItemView(titleView, iconView, item)
            }
        }
        updateItemView(titleView, iconView, item)
    }
}
