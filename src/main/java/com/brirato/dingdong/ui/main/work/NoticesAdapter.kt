/*
 * Fills notice rows with title and author, and sets a date that is then hidden. The divider shows
 * on every row but the last.
 */
package com.brirato.dingdong.ui.main.work

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetNoticesBean

private class NoticesAdapter(data: MutableList<GetNoticesBean.RecordsBean>) :
        BaseQuickAdapter<GetNoticesBean.RecordsBean, IBaseViewHolder>(R.layout.itme_notice, data) {
    override fun convert(holder: IBaseViewHolder, item: GetNoticesBean.RecordsBean) {
        holder.setText(R.id.tvContent, item.articleTitle)
        holder.setText(R.id.tvDate, item.createTime)
        holder.setGone(R.id.tvDate, true)
        holder.setText(R.id.tvAuthor, item.createUserName)
        // With three records, rows 0 and 1 show the line and row 2 does not.
        holder.setVisible(R.id.vLine, holder.adapterPosition < data.size - 1)

    }
}
