/*
 * Binds each file-message search hit into a result row: an icon chosen from the message's file
 * element, the summary with the search key highlighted, and one description line built from size,
 * name and upload time. The helper methods build these text pieces and fall back to defaults when
 * the hit carries no message, so convert never reads the message directly for text.
 */
package com.brirato.dingdong.im.userdetail

import android.widget.TextView
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageFileHolder
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.DingDongUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.DateTimeUtils

/**
 * 搜索文件，结果列表适配器
 * @param list 搜索结果列表
 * @constructor
 */
class FileSearchResultAdapter(list: List<HybridSearchResult.ChatHistoryBean>) :
    BaseAdapter<HybridSearchResult.ChatHistoryBean, IBaseViewHolder>(
        R.layout.item_file_search_result,
        list
    ) {

    fun getTimeText(bean: HybridSearchResult.ChatHistoryBean): String {
        // The timestamp is multiplied by 1000 before formatting, so a value of 60 becomes 60000.
        // With no message the text is empty rather than a bare upload suffix.
        return bean.v2TIMMessage?.let { "${DateTimeUtils.getDate(it.timestamp * 1000, "MM-dd HH:mm")}上传" } ?: ""
    }

    fun getFileSizeText(bean: HybridSearchResult.ChatHistoryBean): String {
        // If either the message or its file element is null, the size shows as "0kb" instead of
        // being formatted.
        return bean.v2TIMMessage?.fileElem?.let { FileUtil.FormetFileSize(it.fileSize) } ?: "0kb"
    }

    fun getRestDayText(bean: HybridSearchResult.ChatHistoryBean): String {
        // 剩余天数暂不显示
        return ""
    }

    override fun convert(holder: IBaseViewHolder, item: HybridSearchResult.ChatHistoryBean) {
        item.v2TIMMessage?.let {
            // Hits without a message get the unknown-file icon instead of a type-based one.
            holder.setImageResource(R.id.ivImage, MessageFileHolder.getFileResByType(it.fileElem))
        } ?: holder.setImageResource(R.id.ivImage, R.drawable.card_icon_file_weizhi)

        DingDongUtil.setHighlightText(
            holder.getView<TextView>(R.id.tvName),
            item.chatSummary,
            item.highLightKey
        )
        // For example "12KB·name 03-05 10:20上传". A missing time still leaves the trailing space.
        holder.setText(
            R.id.tvDescription,
            "${getFileSizeText(item)}·${item.name} ${getTimeText(item)}"
        )
        holder.setText(R.id.tvRestDay, getRestDayText(item))
    }
}
