/*
 * Binds file search hits as a type icon, the summary with the search key highlighted, and a line
 * of size, sender and upload time. When a hit carries no message object, the icon falls back to
 * the unknown-file drawable, the size reads 0kb and the upload-time part is empty.
 */
package com.brirato.dingdong.ui.main.talk.userdetail

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageFileHolder
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.brirato.dingdong.R
import com.brirato.dingdong.ui.main.talk.search.HybridSearchResult
import com.brirato.dingdong.util.DingDongUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.DateTimeUtils

class FileSearchResultAdapter(list: List<HybridSearchResult.ChatHistoryBean>) :
    BaseAdapter<HybridSearchResult.ChatHistoryBean, IBaseViewHolder>(
        R.layout.item_file_search_result,
        list
    ) {
    override fun convert(holder: IBaseViewHolder, item: HybridSearchResult.ChatHistoryBean) {
        if (item.v2TIMMessage != null) {
            holder.setImageResource(
                R.id.ivImage,
                MessageFileHolder.getFileResByType(item.v2TIMMessage!!.fileElem)
            )
        }else{
            holder.setImageResource(R.id.ivImage, R.drawable.card_icon_file_weizhi)
        }
        DingDongUtil.setHighlightText(holder.getView(R.id.tvName), item.chatSummary, item.highLightKey)
        holder.setText(
            R.id.tvDescription,
            getFileSize(item) + "·" + item.name + getFileDateDes(item)
        )
    }

    private fun getFileSize(item: HybridSearchResult.ChatHistoryBean): String {
        // The size comes from the message's file element. A missing message or element gives the
        // fixed text 0kb instead.
        return item.v2TIMMessage?.fileElem?.let { FileUtil.FormetFileSize(it.fileSize.toLong()) }?:"0kb"
    }

    private fun getFileDateDes(item:HybridSearchResult.ChatHistoryBean):String{
        // The message timestamp is in seconds and is scaled to milliseconds for formatting, so
        // 1000 seconds becomes 1000000. The upload suffix appears only when a message exists.
        return item.v2TIMMessage?.let { DateTimeUtils.getDate(it.timestamp * 1000, "MM-dd HH:mm")+"上传" }?:""
    }
}
