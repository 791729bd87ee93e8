/*
 * Binds group search results into rows that show the name, the avatar and a checkbox icon. The
 * icon reflects each item's isSelected state, and the whole checkbox stays hidden unless
 * isSelectable is on.
 */
package com.brirato.dingdong.org.ui

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class GroupTargetAdapter(
    data:List<HybridSearchResult.GroupSearchBean>
): BaseAdapter<HybridSearchResult.GroupSearchBean, IBaseViewHolder>(R.layout.item_forward_target2,data){

    /**
     * Setting this redraws every row, so checkbox visibility changes at once for the whole list.
     */
    var isSelectable:Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun convert(holder: IBaseViewHolder, item: HybridSearchResult.GroupSearchBean) {
        holder.setText(R.id.tvName,item.name)
        val tvName = holder.getView<TextView>(R.id.tvName)
        // The top margin is set again on every bind because holders are reused. The cast throws if
        // the parent does not supply margin layout params.
        val lp = tvName.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = tvName.resources.getDimension(R.dimen.dp_19).toInt()
        tvName.layoutParams = lp
        // The identity label is always hidden in these group rows.
        holder.setGone(R.id.tvIdentity,true)
        // item.isSelected chooses between the SkinUtil-provided selected icon and the plain
        // unselected drawable.
        holder.setImageDrawable(R.id.ivSelect,
            if (item.isSelected)SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected)
            else ContextCompat.getDrawable(context, R.drawable.check_box_unselected))
        holder.setGone(R.id.ivSelect,!isSelectable)
        GlideUtil.setImageErrorHolder(holder.getView<ImageView>(R.id.ivHead),item.headUrl,R.drawable.avatar_male_qunzu)
    }

}
