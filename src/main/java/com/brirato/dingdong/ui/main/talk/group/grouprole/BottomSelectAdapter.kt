/*
 * Binds each group member to a list row: the avatar loads through GlideUtil with a default avatar
 * as fallback, the display name is shown, and the delete icon shows only for selected members.
 */
package com.brirato.dingdong.ui.main.talk.group.grouprole

import android.view.View
import android.widget.ImageView
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.business.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class BottomSelectAdapter(data: List<GroupMemberInfo>) :
    BaseAdapter<GroupMemberInfo, IBaseViewHolder>(R.layout.item_adapter65, data) {
    override fun convert(holder: IBaseViewHolder?, item: GroupMemberInfo?) {
        GlideUtil.setImageError(
            holder?.getView<View>(R.id.iv) as ImageView?,
            item?.iconUrl,
            R.drawable.img_default_avatar
        )
        holder?.setText(R.id.tvName, item?.showName)
        // A null item or isSelect throws at !!; unselected members pass true to setGone, which
        // hides the icon.
        holder?.setGone(R.id.ivDelete,!(item?.isSelect!!))
    }
}
