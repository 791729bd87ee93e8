/*
 * Binds each string to a row showing its text and a 1-based position number, hiding the number and
 * the view with id d for short lists.
 */
package com.brirato.dingdong.my.ui.activity

import com.brirato.dingdong.my.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class AdapterTextToast(data: List<String>) :
    BaseAdapter<String, IBaseViewHolder>(R.layout.item_adaper1, data) {

    override fun convert(holder: IBaseViewHolder, item: String) {
        // True when the list has zero or one entry, so a single entry shows only its text; with
        // three entries the rows show 1, 2 and 3.
        val multipleAssets = data.size <= 1
        holder.setGone(R.id.d, multipleAssets)
        holder.setGone(R.id.vSort, multipleAssets)
        holder.setText(R.id.vSort, (holder.absoluteAdapterPosition + 1).toString())
        holder.setText(R.id.tvContent, item)
    }
}
