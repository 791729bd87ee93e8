/*
 * Renders group members in the same cell layout with the same three bindings as
 * GroupMemberGridAdapter: avatar from iconUrl, label from Regular.getGroupShowName, raw identity
 * text. It differs from that adapter only in taking the list before the group type in its
 * constructor.
 */
package ui.group.member.grid

import android.widget.ImageView
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

/**
 * 成员头像grid适配器
 * @param groupType Int    群类型
 * @param data List<GroupMemberInfo>  数据
 */
class GroupMemberTypedAdapter(data: List<GroupMemberInfo>, groupType: Int) :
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
