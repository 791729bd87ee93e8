/*
 * Binds each reader of a notice into one grid cell. The avatar loads with a default image as
 * fallback, the label comes from showName, and every bind hides the cell's delete icon and shows
 * its name.
 */
package com.brirato.dingdong.ui.main.talk.group.notice.detail

import android.text.TextUtils
import android.widget.ImageView
import com.brirato.dingdong.R
import com.brirato.dingdong.business.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.param.ChatNoticeDetailRes

class GroupNoticeReadAdapter(data:List<ChatNoticeDetailRes.ReadUserInfoListDTO>)
    : BaseAdapter<ChatNoticeDetailRes.ReadUserInfoListDTO, IBaseViewHolder>(
    R.layout.item_member_head
    ,data) {
    override fun convert(holder: IBaseViewHolder?, item: ChatNoticeDetailRes.ReadUserInfoListDTO?) {
        GlideUtil.setImageError(holder?.getView<ImageView>(
            R.id.ivHead), item?.avatar, R.drawable.img_default_avatar)
        // An empty or null showName falls back to userId, so showName "" with userId "u42" shows
        // "u42".
        if(TextUtils.isEmpty(item?.showName)){
            holder?.setText(R.id.tvName, item?.userId)
        }else{
            holder?.setText(R.id.tvName, item?.showName)
        }
        //删除按钮不显示
        holder?.setVisible(R.id.ivDelete, false)
        holder?.setVisible(R.id.tvName, true)
    }
}
