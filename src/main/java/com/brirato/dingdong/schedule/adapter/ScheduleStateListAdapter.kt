/*
 * Binds schedule state rows from triples. The second element is the label text and the third is an
 * image resource id; this adapter never reads the first. Every row also gets a shape drawable as
 * its background.
 */
package com.brirato.dingdong.schedule.adapter

import androidx.core.view.ViewCompat
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.DrawableHelper

class ScheduleStateListAdapter(data: MutableList<Triple<Int, String, Int>>) :
    BaseAdapter<Triple<Int, String, Int>, IBaseViewHolder>(R.layout.item_schedule_state, data) {
    override fun convert(holder: IBaseViewHolder, item: Triple<Int, String, Int>) {
        holder.setText(R.id.tvScheduleDetailState, item.second)
        holder.setImageResource(R.id.ivScheduleDetailState, item.third)
        // A new background drawable is built on each bind from color_40babfc5 and the dp_1 and
        // dp_10 dimensions.
        ViewCompat.setBackground(
            holder.itemView, DrawableHelper.getShapeDrawable(
                0, resource2Color(R.color.color_40babfc5)
                , resource2Dimension(R.dimen.dp_1).toInt()
                , resource2Dimension(R.dimen.dp_10)
            )
        )
    }
}
