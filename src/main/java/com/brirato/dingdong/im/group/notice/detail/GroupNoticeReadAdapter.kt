/*
 * Shows the avatars and names of a group notice's readers, one row per read-user entry.
 */
package com.brirato.dingdong.im.group.notice.detail

import android.text.TextUtils
import android.widget.ImageView
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.param.ChatNoticeDetailRes

class GroupNoticeReadAdapter(data: List<ChatNoticeDetailRes.ReadUserInfoListDTO>) : BaseAdapter<ChatNoticeDetailRes.ReadUserInfoListDTO, IBaseViewHolder>(R.layout.item_member_head2, data) {
    override fun convert(
        holder: IBaseViewHolder?,
        item: ChatNoticeDetailRes.ReadUserInfoListDTO?
    ) {
        GlideUtil.setImageError(holder?.getView<ImageView>(R.id.ivHead), item?.avatar, R.drawable.img_default_avatar)
        // A reader without a show name is listed by user id, so the name slot is never left blank
        // when a show name is missing or empty.
        if (TextUtils.isEmpty(item?.showName)) {
            holder?.setText(R.id.tvName, item?.userId)
        } else {
            holder?.setText(R.id.tvName, item?.showName)
        }
        // Both visibilities are set on every bind, so a recycled row never keeps a state from an
        // earlier item.
        holder?.setVisible(R.id.ivDelete, false)
        holder?.setVisible(R.id.tvName, true)
    }
}
