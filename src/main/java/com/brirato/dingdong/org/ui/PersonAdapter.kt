/*
 * Shows people as avatar and name rows with a delete icon, keeping its own copy of the passed list
 * and reporting delete taps by position through onDelete.
 */
package com.brirato.dingdong.org.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.IBaseViewHolder

class PersonAdapter(
    data: MutableList<PersonBean>
) : BaseQuickAdapter<PersonBean, IBaseViewHolder>(R.layout.item_adapter65, data.toMutableList()) {

    var onDelete: ((Int) -> Unit)? = null

    override fun convert(holder: IBaseViewHolder, item: PersonBean) {
        GlideUtil.setImageHeader(holder.getView<ImageView>(R.id.iv), item.avatar)
        holder.getView<View>(R.id.ivDelete).setOnClickListener {
            // A negative position means the row is no longer bound to an item, so the tap is
            // ignored.
            if (holder.adapterPosition >= 0) {
                onDelete?.invoke(holder.adapterPosition)
            }
        }
        if (TextUtils.isEmpty(item.name)) {
            // The id stands in for an empty name.
            holder.setText(R.id.tvName, item.id)
        } else {
            holder.setText(R.id.tvName, item.name)
        }
        // Only items marked mutable show the delete icon.
        holder.setGone(R.id.ivDelete, !item.mutable)
    }

}
