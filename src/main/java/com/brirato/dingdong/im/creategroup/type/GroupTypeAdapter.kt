/*
 * Fills each item_select_group_type row from a GroupTypeBean with its name, description and icon,
 * then styles the row as selected or unselected from the item's selected flag. Taps on the row
 * container go to the child-click listener. The styling only changes when the row is bound again.
 */
package com.brirato.dingdong.im.creategroup.type

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.im.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GroupTypeBean

class GroupTypeAdapter(data: MutableList<GroupTypeBean>) : BaseAdapter<GroupTypeBean, IBaseViewHolder>(
    R.layout.item_select_group_type, data
){
    init {
        // Registers the whole row container, so a tap anywhere on the row reaches the child-click
        // listener.
        addChildClickViewIds(R.id.clMain)
    }

    override fun convert(holder: IBaseViewHolder?, item: GroupTypeBean?) {
        holder?.setText(R.id.tvTitle, item?.typeName)
        holder?.setText(R.id.tvContent, item?.typeDesc)

        item?.let { item1 ->
            val drawable: Int = item1.drawable
            val img: ImageView? = holder?.getView(R.id.ivHead)
            img?.setImageResource(drawable)
        }

        // The check-mark drawable is set on every bind, even when it ends up hidden, so a reused
        // row always carries the current skin's icon.
        val svgDrawable = SkinUtil.getSvgDrawable(context, R.drawable.ql_img_bkq_xz)
        holder?.setImageDrawable(R.id.ivSelected, svgDrawable)

        // Both branches set the check visibility, the background and both text colours, so a
        // reused row never keeps styling from its other state. A null item takes the unselected
        // branch.
        if (item?.selected == true){
            holder?.setGone(R.id.ivSelected,false)
            val mainLayout = holder?.getView<ConstraintLayout>(R.id.clMain)
            mainLayout?.let { view ->
                view.background = SkinUtil.getHoleButtonDrawable(context,R.drawable.shape_bg_circle_yellow_hollow_10)
            }
            val tvTitle = holder?.getView<TextView>(R.id.tvTitle)
            tvTitle?.let { it.setTextColor(SkinUtil.getMainColor()) }
            val tvDesc = holder?.getView<TextView>(R.id.tvContent)
            tvDesc?.let { it.setTextColor(SkinUtil.getMainColor()) }
        }else{
            holder?.setGone(R.id.ivSelected,true)
            val mainLayout = holder?.getView<ConstraintLayout>(R.id.clMain)
            mainLayout?.let { view ->
                view.setBackgroundResource(R.drawable.shape_bg_circle_white_10)
            }
            val tvTitle = holder?.getView<TextView>(R.id.tvTitle)
            tvTitle?.let { textView ->
                textView.setTextColor(ContextCompat.getColor(context,R.color.text_color1))
            }
            val tvDesc = holder?.getView<TextView>(R.id.tvContent)
            tvDesc?.let { textView ->
                textView.setTextColor(ContextCompat.getColor(context,R.color.text_color1))
            }
        }
    }
}
