/*
 * Binds breadcrumb rows from a NameAndId list. The last row hides its arrow and uses text_color3,
 * while earlier rows show the arrow in the crumb color. Taps on a name report the row's position
 * through onClickCallback.
 */
package com.brirato.dingdong.ui.main.talk.share.org

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.plus.NameAndId

class LevelNavigationAdapter(data: MutableList<NameAndId>) :
    BaseQuickAdapter<NameAndId, IBaseViewHolder>(R.layout.itme_dept_navigation, data) {
    var onClickCallback: ((position: Int) -> Unit)? = null

    override fun convert(holder: IBaseViewHolder, item: NameAndId) {
        holder.setText(R.id.tvDeptName, item.name)
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.ivArrow, true)
            holder.setTextColor(R.id.tvDeptName, context.resources.getColor(R.color.text_color3))
        } else {
            holder.setGone(R.id.ivArrow, false)
            holder.setTextColor(R.id.tvDeptName, context.resources.getColor(R.color.crumbs_text_color))
        }

        // The position is read when the click happens, not at bind time, so the callback gets the
        // row's current adapter position.
        holder.getView<View>(R.id.tvDeptName).setOnClickListener {
            onClickCallback?.invoke(holder.adapterPosition)
        }
    }
}
