/*
 * Shows a list of people, each with an avatar, a name and a delete button. A person without a name
 * is shown by id. The delete button appears only for mutable entries, and a tap on it passes the
 * row's position to onDelete.
 */
package com.brirato.dingdong.ui.main.organization.framework

import com.brirato.dingdong.biz_org.bean.PersonBean
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.IBaseViewHolder

/**
 * toMutableList gives the adapter its own list, so changes inside the adapter do not touch the
 * caller's list.
 */
internal class PersonAdapter(data: List<PersonBean>) : BaseQuickAdapter<PersonBean, IBaseViewHolder>(R.layout.item_adapter65, data.toMutableList()) {

    var onDelete: ((Int) -> Unit)? = null

    override fun convert(holder: IBaseViewHolder, item: PersonBean) {
        GlideUtil.setImageHeader(holder.getView<ImageView>(R.id.iv), item.avatar)

        // 删除自己
        holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
            // adapterPosition is -1 once a row is no longer bound, so this check means onDelete
            // only ever gets a real index.
            if (holder.adapterPosition >= 0) {
                onDelete?.invoke(holder.adapterPosition)
            }
        }

        // A null or empty name falls back to the id.
        if (TextUtils.isEmpty(item.name)) {
            holder.setText(R.id.tvName, item.id)
        } else {
            holder.setText(R.id.tvName, item.name)
        }

        holder.setGone(R.id.ivDelete, !item.mutable)
    }
}
