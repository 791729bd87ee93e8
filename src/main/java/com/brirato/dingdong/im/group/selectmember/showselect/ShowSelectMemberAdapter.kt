/*
 * Binds each GroupMemberInfo to a row showing its avatar, with img_default_avatar as the fallback,
 * and its showName.
 */
package com.brirato.dingdong.im.group.selectmember.showselect

import android.widget.ImageView
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

/**
 * The list is cast to MutableList rather than copied, so the adapter shares the caller's list
 * object. At runtime it must be mutable.
 */
class ShowSelectMemberAdapter(
    data: List<GroupMemberInfo>,
) : BaseAdapter<GroupMemberInfo, IBaseViewHolder>(R.layout.item_show_select_member, data as MutableList<GroupMemberInfo>) {
    override fun convert(holder: IBaseViewHolder?, item: GroupMemberInfo?) {
        GlideUtil.setImageError(
            holder?.getView<ImageView>(R.id.ivHead),
            item?.iconUrl,
            R.drawable.img_default_avatar
        )
        holder?.setText(R.id.tvName, item?.showName)
    }
}
