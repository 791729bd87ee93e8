/*
 * Displays link search hits as rows with the sender's avatar, name, date and highlighted summary
 * text. onCreateViewHolder styles the URL container once for each created holder, so convert only
 * fills in per-item data. Dates are formatted the same way as elsewhere, with an empty string when
 * the hit has no message.
 */
package com.brirato.dingdong.im.userdetail

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.DingDongUtil
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.DateTimeUtils
import com.taltatia.library_base.utils.DrawableHelper

/**
 * 搜索链接，结果列表适配器
 * @param list 搜索结果列表
 * @constructor
 */
class LinkSearchResultAdapter(list: List<HybridSearchResult.ChatHistoryBean>) :
    BaseAdapter<HybridSearchResult.ChatHistoryBean, IBaseViewHolder>(
        R.layout.item_link_search_result,
        list
    ) {

    /**
     * Seconds are scaled to milliseconds by multiplying by 1000, for example 60 becomes 60000. The
     * pattern yields month-day hour:minute with no year. With no message the text is empty.
     */
    fun getTimeText(bean: HybridSearchResult.ChatHistoryBean): String {
        return bean.v2TIMMessage?.let {
            DateTimeUtils.getDate(
                it.timestamp * 1000,
                "MM-dd HH:mm"
            )
        } ?: ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // The container gets a transparent fill, a border in the border colour whose width is dp_1
        // truncated to an int, and a float corner radius of dp_6. Because this runs at creation,
        // recycled holders keep the shape without rebuilding it on every bind.
        ViewCompat.setBackground(
            viewHolder.getView(R.id.llUrlContent), DrawableHelper.getShapeDrawable(
                Color.TRANSPARENT,
                ContextCompat.getColor(parent.context, R.color.border_color),
                parent.context.resources.getDimension(R.dimen.dp_1).toInt(),
                parent.context.resources.getDimension(R.dimen.dp_6)
            )
        )
        return viewHolder
    }

    override fun convert(holder: IBaseViewHolder, item: HybridSearchResult.ChatHistoryBean) {
        // GlideUtil receives headUrl exactly as it comes from the hit.
        GlideUtil.setImageHeader(holder.getView<ImageView>(R.id.ivHead), item.headUrl)
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvDate, getTimeText(item))
        // The highlight depends on both chatSummary and highLightKey from the same hit.
        DingDongUtil.setHighlightText(
            holder.getView<TextView>(R.id.tvContent),
            item.chatSummary,
            item.highLightKey
        )
    }
}
