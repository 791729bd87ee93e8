/*
 * Shows each group-type card in a list row, with a highlighted look for the selected one. convert
 * fills the title, description and image from a GroupTypeBean, then styles the row by its selected
 * flag. The activity changes those flags and calls notifyDataSetChanged to restyle the rows.
 */
package com.brirato.dingdong.ui.main.talk.creategroup.type

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.brirato.dingdong.R
import com.brirato.dingdong.util.SkinUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GroupTypeBean

class GroupTypeAdapter(data: MutableList<GroupTypeBean>) :
    BaseAdapter<GroupTypeBean, IBaseViewHolder>(R.layout.item_select_group_type, data) {

    init {
        // Registers clMain as a child-click view, so taps on the card's root layout reach the
        // adapter's child-click handling.
        addChildClickViewIds(R.id.clMain)
    }

    override fun convert(holder: IBaseViewHolder?, item: GroupTypeBean?) {
        holder?.setText(R.id.tvTitle, item?.typeName)
        holder?.setText(R.id.tvContent, item?.typeDesc)
        if (item != null) {
            holder?.getView<ImageView?>(R.id.ivHead)?.setImageResource(item.drawable)
        }
        // Rows are recycled, so both branches set the background and both text colours. Otherwise
        // a reused row could keep the yellow, main-colour styling of a card shown in it before.
        if (item?.selected == true) {
            holder?.getView<ConstraintLayout?>(R.id.clMain)
                ?.setBackgroundResource(R.drawable.shape_bg_circle_yellow_hollow_10)
            holder?.getView<TextView?>(R.id.tvTitle)?.setTextColor(SkinUtil.getMainColor())
            holder?.getView<TextView?>(R.id.tvContent)?.setTextColor(SkinUtil.getMainColor())
        } else {
            holder?.getView<ConstraintLayout?>(R.id.clMain)
                ?.setBackgroundResource(R.drawable.shape_bg_circle_white_10)
            holder?.getView<TextView?>(R.id.tvTitle)
                ?.setTextColor(ContextCompat.getColor(context, R.color.black_title_text))
            holder?.getView<TextView?>(R.id.tvContent)
                ?.setTextColor(ContextCompat.getColor(context, R.color.black_title_text))
        }

    }
}
