/*
 * Adapter that keeps one selected position and leaves row drawing to the bindData callback,
 * telling it whether each row is selected. A row click that FastClickUtil does not flag as too
 * fast moves the selection and calls onSelectItem. It then rebinds every row so the old and new
 * selections redraw.
 */
package com.brirato.zaixianjiaoyu.module_debug.adapter

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.brirato.zaixianjiaoyu.module_debug.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.FastClickUtil

class SingleSelectAdapter<T>(
    source: List<T>,

    initSelectedPosition:Int = 0,

    val onSelectItem:((item:T?,position:Int)->Unit)? = null,
    val bindData:((holder: IBaseViewHolder, item: T?, position: Int, isSelected:Boolean)->Unit)? = null,
    layoutRes:Int = R.layout.debug_item_single_select

) : BaseAdapter<T, IBaseViewHolder>(layoutRes, source) {

    /**
     * Starts at initSelectedPosition (0 by default) with no range check, so for example -1 leaves
     * every row unselected.
     */
    var preSelectPosition:Int = initSelectedPosition

    @SensorsDataInstrumented
    private fun onItemClick(position: Int, item: T?, view: View) {
        if(FastClickUtil.isFastClick()){
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // Clicking the row that is already selected only records the tracking event.
        if (preSelectPosition != position) {
            preSelectPosition = position
            onSelectItem?.invoke(item,position)
            // Rebinds the whole range, since the previously selected row is not tracked
            // separately.
            notifyItemRangeChanged(0,data.size)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun invokeRefresh(holder: IBaseViewHolder, item: T?, position: Int, isSelected:Boolean){
        bindData?.invoke(holder,item,position,isSelected)
    }

    override fun convert(holder: IBaseViewHolder, item: T?) {
        // Captured at bind time and reused by the click listener; every rebind sets a fresh
        // listener with the current position.
        val position = holder.adapterPosition
        val isSelected = position == preSelectPosition
        holder.itemView.setOnClickListener {onItemClick(position,item,it)  }
        invokeRefresh(holder,item,position,isSelected)
    }
}
