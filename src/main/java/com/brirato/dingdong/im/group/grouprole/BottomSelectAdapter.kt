/*
 * Binds each group member to a list row. The avatar is loaded through GlideUtil with the default
 * avatar on error, the name shows showName, and the delete icon is visible only for selected
 * members.
 */
package com.brirato.dingdong.im.group.grouprole

import android.widget.ImageView
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class BottomSelectAdapter(data: List<GroupMemberInfo>) :
    BaseAdapter<GroupMemberInfo, IBaseViewHolder>(R.layout.item_adapter65, data) {
    override fun convert(holder: IBaseViewHolder?, item: GroupMemberInfo?) {
        GlideUtil.setImageError(
            holder?.getView<ImageView>(R.id.iv),
            item?.iconUrl,
            R.drawable.img_default_avatar
        )
        holder?.setText(R.id.tvName, item?.showName)
        // A null item or null isSelect throws NullPointerException through the !!, while a null
        // holder skips the call.
        holder?.setGone(R.id.ivDelete, !item?.isSelect!!)

    }
}
