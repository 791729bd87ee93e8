/*
 * Binds each group member to one grid cell of item_adapter200. The avatar is loaded from the
 * member's iconUrl through GlideUtil, the main label comes from Regular.getGroupShowName, and the
 * second label shows the identity string as it stands.
 */
package ui.group.member.grid

import android.widget.ImageView
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class GroupMemberGridAdapter(groupType: Int, data: List<GroupMemberInfo>) :
    BaseAdapter<GroupMemberInfo, IBaseViewHolder>(
        R.layout.item_adapter200,
        data
    ) {
    override fun convert(holder: IBaseViewHolder, item: GroupMemberInfo) {
        val iv: ImageView = holder.getView(R.id.iv)
        GlideUtil.setImageHeader(iv, item.iconUrl)

        //显示年级班级
        holder.setText(R.id.tv, Regular.getGroupShowName(item))

        //身份
        holder.setText(R.id.tv2, item.identity)
    }
}
