/*
 * Shows conversations as selectable rows. Each row has a title, a check-box image that reflects
 * the conversation's isSelect flag, and an avatar. Group avatars and personal avatars are loaded
 * in different ways.
 */
package com.brirato.dingdong.ui.main.organization.framework

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.business.GlideUtil
import com.brirato.dingdong.util.SkinUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class ContactTargetAdapter (data: List<ConversationInfo>) : BaseAdapter<ConversationInfo, IBaseViewHolder>(R.layout.item_select_org_end, data as MutableList<ConversationInfo>) {

    override fun convert(holder: IBaseViewHolder, item: ConversationInfo) {
        holder.setText(R.id.tvName, item.title)
        holder.setGone(R.id.ivSelect, true)
        // A selected row uses the skin-tinted SVG check box; an unselected row uses the plain
        // drawable.
        holder.setImageDrawable(R.id.ivSelect, if (item.isSelect) {
            SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected)
        } else {
            ContextCompat.getDrawable(context, R.drawable.check_box_unselected)
        })

        val view = holder.getView<ImageView>(R.id.ivHead)

        // Groups get a default group image if loading fails; personal conversations use the shared
        // header loader.
        if (item.isGroup) {
            GlideUtil.setImageErrorHolder(view, item.headUrl, R.drawable.ic_group_head)
        } else {
            GlideUtil.setImageHeader(view, item.headUrl)
        }
    }
}
