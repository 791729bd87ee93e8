/*
 * Binds link search hits as the sender avatar and name, the message date, and the summary with the
 * search key highlighted.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import com.brirato.dingdong.R
import com.brirato.dingdong.business.GlideUtil
import com.brirato.dingdong.ui.main.talk.search.HybridSearchResult
import com.brirato.dingdong.util.DingDongUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.DateTimeUtils

class LinkSearchResultAdapter(list: List<HybridSearchResult.ChatHistoryBean>) :
    BaseAdapter<HybridSearchResult.ChatHistoryBean, IBaseViewHolder>(
        R.layout.item_link_search_result,
        list
    ) {
    override fun convert(holder: IBaseViewHolder, item: HybridSearchResult.ChatHistoryBean) {
        GlideUtil.setImageHeader(holder.getView(R.id.ivHead), item.headUrl)
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvDate, getFileDate(item))
        DingDongUtil.setHighlightText(holder.getView(R.id.tvContent), item.chatSummary, item.highLightKey)
    }

    /**
     * Formats the message time as month-day hour:minute after scaling seconds to milliseconds. A
     * hit with no message returns an empty string, leaving the date blank.
     */
    private fun getFileDate(item: HybridSearchResult.ChatHistoryBean): String {
        return item.v2TIMMessage?.let { DateTimeUtils.getDate(it.timestamp * 1000, "MM-dd HH:mm") }?:""
    }
}
