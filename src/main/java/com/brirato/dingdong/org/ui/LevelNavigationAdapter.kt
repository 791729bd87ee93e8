/*
 * Renders a path of named levels. The last entry is styled as the current one, and a tap on any
 * name reports its position.
 */
package com.brirato.dingdong.org.ui

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.module_org.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.plus.NameAndId

class LevelNavigationAdapter (data:MutableList<NameAndId>
):BaseQuickAdapter<NameAndId, IBaseViewHolder>(R.layout.itme_dept_navigation,data){

    /**
     * Receives the tapped item's adapter position. Taps do nothing while it is unset.
     */
    var onClickCallback:((Int)->Unit)? = null

    override fun convert(holder: IBaseViewHolder, item: NameAndId) {
        holder.setText(R.id.tvDeptName,item.name)
        // Only the last item loses its arrow and uses text_color3. Every other item keeps the
        // arrow and the skin's main color.
        if (holder.adapterPosition == data.size -1){
            holder.setGone(R.id.ivArrow,true)
            holder.setTextColor(R.id.tvDeptName,context.resources.getColor(R.color.text_color3))
        }else{
            holder.setGone(R.id.ivArrow,false)
            holder.setTextColor(R.id.tvDeptName,SkinUtil.getMainColor())
        }

        holder.getView<View>(R.id.tvDeptName).setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it stays correct
            // after items shift.
            onClickCallback?.invoke(holder.adapterPosition)
        }

    }

}
