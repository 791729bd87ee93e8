/*
 * Binds members in a pop-up selection list whose row control depends on mode. Mode 1 shows a check
 * icon that mirrors item.isSelect, and mode 2 shows a remove button that reports the member and
 * its position to itemClickListener. Every row also gets an avatar, a wrapping row of identity
 * tags built from the head-teacher flag and the leader flag, and the display name. A null
 * itemClickListener makes remove clicks do nothing.
 */
package ui.group.member.select

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.adapter.IdentityItemAdapter
import com.brirato.dingdong.biz.flexboxItemSpaceDecoration
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class GroupMemberSelectAdapter2(
    data: List<GroupMemberInfo>,
    private val mode: Int
) :
    BaseAdapter<GroupMemberInfo, IBaseViewHolder>(R.layout.item_adapter_pop_selected, data) {
    /**
     * 点击回调监听
     */
    var itemClickListener: ((GroupMemberInfo, Int) -> Unit)? = null

    override fun convert(holder: IBaseViewHolder, item: GroupMemberInfo) {
        // Mode 1 hides the remove text and shows the check icon. A selected row gets its drawable
        // from SkinUtil, and an unselected row gets the plain resource.
        if (mode == 1) {
            holder.setGone(R.id.tvRemove, true)
            holder.setGone(R.id.ivSelect, false)

            if (item.isSelect) {
                holder.setImageDrawable(
                    R.id.ivSelect, SkinUtil.getSvgDrawable(
                        context, R.drawable.check_box_selected
                    )
                )
            } else {
                holder.setImageResource(R.id.ivSelect, R.drawable.check_box_unselected)
            }
        }

        if (mode == 2) {
            holder.setGone(R.id.ivSelect, true)
            holder.setGone(R.id.tvRemove, false)

            // The click handler is set again on every bind, so a recycled view reports the item it
            // currently holds. adapterPosition is read when the click happens, not when the row is
            // bound.
            holder.getView<View>(R.id.tvRemove).setOnClickListener {
                itemClickListener?.invoke(item, holder.adapterPosition)
            }
        }

        //显示头像
        val ivHead: ImageView = holder.getView(R.id.ivHead)
        GlideUtil.setImageHeader(ivHead, item.iconUrl)

        //身份
        val identityList = mutableListOf<String>()
        // Tags are collected in order: head teacher first, then group leader when memberType is
        // 400. A member who is both gets two tags.
        if (item.isHeadTeacher) {
            identityList.add(resourceString(R.string.head_master))
        }

        if (item.memberType == 400) {
            identityList.add(resourceString(R.string.group_leader))
        }

        if (identityList.isNotEmpty()) {
            val rcHead: RecyclerView = holder.getView(R.id.rvIdentity)
            val layoutManager = FlexboxLayoutManager(rcHead.context)
            layoutManager.flexDirection = FlexDirection.ROW //设置主轴排列方式
            layoutManager.flexWrap = FlexWrap.WRAP //设置是否换行
            layoutManager.justifyContent = JustifyContent.FLEX_START //设置项目内容的对齐方式
            rcHead.layoutManager = layoutManager
            // convert runs again each time a view is recycled, so adding the spacing decoration
            // only when none exists keeps the gaps from stacking.
            if (rcHead.itemDecorationCount == 0) {
                rcHead.addItemDecoration(
                    flexboxItemSpaceDecoration(
                        rcHead.context,
                        resource2Dimension(R.dimen.dp_4).toInt(),
                        resource2Dimension(R.dimen.dp_8).toInt()
                    )
                )
            }
            rcHead.adapter = IdentityItemAdapter(identityList)
        } else {
            // Clearing the adapter stops a recycled row from still showing the tags of a previous
            // member.
            holder.getView<RecyclerView>(R.id.rvIdentity).adapter = null
        }

        //显示年级班级和姓名
        holder.setText(R.id.tvName, Regular.getGroupShowName(item))

        // 移除
        val removeTxt: TextView = holder.getView(R.id.tvRemove)
        removeTxt.setBackground(
            SkinUtil.getHoleButtonDrawable(
                context,
                R.drawable.shape_s_main_r_6
            )
        )
    }
}
