package com.app.work.ui.notice.adapter

import com.brirato.module_work.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetNoticesBean

/**
 * One row per school notice: title, author and the divider, which the last row hides. The date is
 * filled in but kept hidden, as in the notice list of the earlier version.
 */
class SchoolNoticeAdapter(data: MutableList<GetNoticesBean.RecordsBean>) :
    BaseAdapter<GetNoticesBean.RecordsBean, IBaseViewHolder>(R.layout.itme_notice, data) {

    override fun convert(holder: IBaseViewHolder, item: GetNoticesBean.RecordsBean) {
        holder.setText(R.id.tvContent, item.articleTitle)
        holder.setText(R.id.tvDate, item.createTime)
        holder.setGone(R.id.tvDate, true)
        holder.setText(R.id.tvAuthor, item.createUserName)
        holder.setVisible(R.id.vLine, holder.adapterPosition < data.size - 1)
    }
}
