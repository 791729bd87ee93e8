/*
 * Generic adapter for bottom option dialogs. It leaves each row's binding to a lambda supplied by
 * the creator.
 */
package com.brirato.dingdong.schedule.adapter

import com.brirato.dingdong.schedule.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class BottomOptionDialogAdapter<T>(
    data: List<T>,
    layoutId: Int = R.layout.item_dialog_bottom_options,
    private val refresher: (data: T, holder: IBaseViewHolder) -> Unit
) : BaseAdapter<T, IBaseViewHolder>(layoutId, data) {
    override fun convert(holder: IBaseViewHolder, item: T?) {
        // Null items are skipped, so a recycled row keeps whatever its views showed before.
        if (null != item) {
            refresher.invoke(item, holder)
        }
    }
}
