/*
 * Binds notice records into rows, switching the layout by record type and loading each sender's
 * avatar.
 */
package com.brirato.dingdong.im.notice

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.Record

class NoticeAdapter(data: MutableList<Record>) :
    BaseQuickAdapter<Record, IBaseViewHolder>(R.layout.item_notice, data),
    LoadMoreModule {
    override fun convert(holder: IBaseViewHolder, item: Record) {
        // Type 1 is shown as a short notice: its content becomes the title, and the body, divider
        // and detail button are hidden.
        if (item.type == 1) {
            holder.setGone(R.id.tv_msg, true)
            holder.setGone(R.id.v_line, true)
            holder.setGone(R.id.tv_detail, true)
            holder.setText(R.id.tv_type, "学校通知")
            holder.setText(R.id.tv_title, item.content)
        } else {
            // Other types show the title, the body and the detail button that the activity listens
            // to; views are reset to visible because rows are recycled.
            holder.setGone(R.id.tv_msg, false)
            holder.setGone(R.id.v_line, false)
            holder.setGone(R.id.tv_detail, false)
            holder.setText(R.id.tv_type, "学校公告")
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_msg, item.content)
        }
        holder.setText(R.id.tv_name, item.name)
        GlideUtil.setImageHeader(holder.getView<ImageView>(R.id.img_avatar), item.logUrl)
    }
}
