/*
 * Renders a horizontal trail of department names, one per NameAndId entry. The last entry is the
 * current level, so it hides its arrow and uses a muted text colour; every earlier entry shows an
 * arrow and the skin's main colour. Tapping a name sends that entry's position to onClickCallback.
 */
package com.brirato.dingdong.ui.main.organization.dept

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.brirato.dingdong.util.SkinUtil
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.plus.NameAndId

internal class LevelNavigationAdapter(data: MutableList<NameAndId>) : BaseQuickAdapter<NameAndId, IBaseViewHolder>(R.layout.itme_dept_navigation, data) {

    var onClickCallback: ((position: Int) -> Unit)? = null

    override fun convert(holder: IBaseViewHolder, item: NameAndId) {
        holder.setText(R.id.tvDeptName, item.name)

        // For three entries, positions 0 and 1 show arrows and position 2 does not.
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.ivArrow, true)
            holder.setTextColor(R.id.tvDeptName, context.resources.getColor(R.color.text_color3))
        } else {
            holder.setGone(R.id.ivArrow, false)
            holder.setTextColor(R.id.tvDeptName, SkinUtil.getMainColor())
        }

        holder.getView<TextView>(R.id.tvDeptName)
                .setOnClickListener {
                    // The position is read when the tap happens, not captured at bind time.
                    onClickCallback?.invoke(holder.adapterPosition)
                }
    }
}
