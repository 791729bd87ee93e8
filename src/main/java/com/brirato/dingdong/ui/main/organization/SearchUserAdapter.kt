/*
 * Binds one searched user per row, showing the name and a checked or unchecked box taken from
 * isSelected. The row's arrow is hidden, and the avatar goes to ivHead through GlideUtil together
 * with img_default_avatar.
 */
package com.brirato.dingdong.ui.main.organization

import com.brirato.dingdong.R
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.biz.skin.SkinUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.UserSingleSearchBean

/**
 * 单选/多选 适配器 适配 UserSingleSearchBean 搜索用户
 */
internal class SearchUserAdapter(data: List<UserSingleSearchBean>) :
    BaseAdapter<UserSingleSearchBean, IBaseViewHolder>(R.layout.item_frame_normal, data) {
    override fun convert(holder: IBaseViewHolder, item: UserSingleSearchBean) {
        holder.setText(R.id.tvName, item.username)
        if (item.isSelected) {
            holder.setImageDrawable(R.id.ivSelect, SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected))
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.check_box_unselected)
        }
        // Every row hides ivArrow, since search results here are picked directly.
        holder.setGone(R.id.ivArrow, true)
        GlideUtil.setImageError(holder.getView(R.id.ivHead), item.avatar, R.drawable.img_default_avatar)
    }
}
