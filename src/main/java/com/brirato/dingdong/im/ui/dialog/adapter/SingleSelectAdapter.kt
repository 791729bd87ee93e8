/*
 * Backs a single-choice list in which one position is marked selected and a tap moves the mark.
 * preSelectPosition holds the selected index, 0 unless given. Each bind compares the holder's
 * position with it and passes the result to the refresh callback, which draws the state.
 */
package com.brirato.dingdong.im.ui.dialog.adapter

import com.brirato.dingdong.im.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.FastClickUtil

class SingleSelectAdapter<T> @JvmOverloads constructor(
    data: MutableList<T>,
    private var preSelectPosition: Int = 0,
    private val onSelectItemCallback: ((model: T?, position: Int) -> Unit)? = null,
    private val refresh: ((holder: IBaseViewHolder, model: T?, position: Int, selected: Boolean) -> Unit)? = null,
    layoutRes: Int = R.layout.item_single_select
) : BaseAdapter<T, IBaseViewHolder>(layoutRes, data) {
    override fun convert(holder: IBaseViewHolder, item: T?) {
        val position = holder.adapterPosition
        val selected = position == preSelectPosition
        holder.itemView.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            if (preSelectPosition == position) {
                return@setOnClickListener
            }
            preSelectPosition = position
            onSelectItemCallback?.invoke(item, position)
            // Rebinds every row so that both the old and the new selected rows redraw through
            // convert.
            this.notifyItemRangeChanged(0, this.data.size)
        }
        refresh?.invoke(holder, item, position, selected)
    }
}
